/*
 * Shows a short message either as a Snackbar anchored to a given view or as a Toast built from the
 * application context held in MyApplication.context.
 */
package com.obmetia.voice.util;

import android.view.View;
import android.widget.Toast;

import com.obmetia.voice.MyApplication;
import com.google.android.material.snackbar.Snackbar;

public class ToastUtil {

    /**
     * 自定义信息提示窗
     */
    public static void showToast(View view, String content) {
        // Snackbar.make searches up the view hierarchy from the given view for a parent to show
        // the bar in.
        Snackbar.make(view, content, Snackbar.LENGTH_SHORT).show();
    }

    public static void showToast(String content){
        Toast.makeText(MyApplication.context,content, Toast.LENGTH_SHORT).show();
    }
}
