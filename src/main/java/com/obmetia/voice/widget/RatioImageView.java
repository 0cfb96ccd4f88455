/*
 * Image view that sizes itself to a fixed height-to-width ratio, read from the ratioView attribute
 * with 1 as the default. onMeasure derives one side from whichever spec is EXACTLY. setRatio
 * recomputes the size from the last measurement and writes it into the layout params.
 */
package com.obmetia.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obmetia.voice.R;

public class RatioImageView extends AppCompatImageView {
    /**
     * Height divided by width; the one-argument constructor keeps 1, which gives a square.
     */
    private float ratio = 1f;
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ratioView, 0, 0);
        ratio = a.getFloat(R.styleable.ratioView_ratio,1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //宽度确定了高度随着变化
        if (widthMode == MeasureSpec.EXACTLY){
            // Width wins when both specs are exact: an exact width of 300px with ratio 0.5 gives
            // height 150, whatever the height spec says.
            height = (int) (width * ratio);
        }else if (heightMode == MeasureSpec.EXACTLY){
            // Reached only when the width is not exact: height 150 with ratio 0.5 gives width 300.
            // If neither spec is exact, the raw spec sizes are used unchanged.
            width = (int) (height / ratio);
        }
        setMeasuredDimension(width,height);
    }

    /**
     * With widthAdapt true, the measured width is kept and the height is derived; otherwise the
     * reverse. Before the first measure, both sizes are 0.
     */
    public void setRatio(float ratio,boolean widthAdapt){
        this.ratio = ratio;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (widthAdapt) h = (int) (w * ratio);
        else  w = (int) (h / ratio);
        getLayoutParams().width = w;
        getLayoutParams().height = h;
    }
}
