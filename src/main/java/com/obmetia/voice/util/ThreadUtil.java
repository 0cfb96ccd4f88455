/*
 * Returns true only on the thread whose Looper is the main looper; a thread without a looper gets
 * null from myLooper and returns false.
 */
package com.obmetia.voice.util;

import android.os.Looper;

public class ThreadUtil {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
