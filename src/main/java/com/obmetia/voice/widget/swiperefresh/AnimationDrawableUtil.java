package com.obmetia.voice.widget.swiperefresh;

import android.graphics.drawable.AnimationDrawable;

public class AnimationDrawableUtil {

    /**
     * Starts the loop from frame index instead of frame 0: start() always begins at frame 0, and
     * each run() steps one frame on and schedules the next.
     */
    public static void startAtIndex(AnimationDrawable animationDrawable, int index) {
        if (animationDrawable == null) {
            return;
        }
        // Stop first so start() begins again from frame 0 even if the animation is already
        // running.
        animationDrawable.stop();
        animationDrawable.start();
        // An index of 0 or less leaves it on frame 0.
        for (int i = 0; i < index; i++) {
            animationDrawable.run();
        }
    }
}
