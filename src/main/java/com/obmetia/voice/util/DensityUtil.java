/*
 * Static, cache-free helpers over the context's resources: dp-to-px conversion, the platform
 * status_bar_height dimen, and screen width and height in pixels from the current display metrics.
 */
package com.obmetia.voice.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp转px，四舍五入：44dp at density 3 gives 132px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel; for example,
        // 2.5dp at density 1.5 is 3.75, which gives 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 状态栏高度（px）；取不到时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    //屏幕宽度（px）
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //屏幕高度（px）
    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
