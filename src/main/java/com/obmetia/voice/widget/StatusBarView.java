/*
 * Spacer view that measures itself as tall as the status bar and as wide as the screen on API 19
 * and later.
 */
package com.obmetia.voice.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obmetia.voice.util.DensityUtil;

public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // JELLY_BEAN_MR2 is API 18, so this branch covers API 19 and up and ignores the incoming
        // specs.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN_MR2){
            //根据安卓版本动态设置高度
            int statusBarHeight = DensityUtil.getStatusBarHeight(getContext());
            // A height of 0 or less falls back to normal measuring, so the view then takes the
            // size its specs and layout params give.
            if (statusBarHeight>0){
                setMeasuredDimension(DensityUtil.getScreenW(getContext()),statusBarHeight);
            }else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
