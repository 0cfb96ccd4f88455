// Stand-in for ExoPlayer 2's ExoPlayerFactory (com.google.android.exoplayer2.ExoPlayerFactory).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    /** The stand-in renders nothing, so it needs neither the Context nor the track selector. */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }

    private ExoPlayerFactory() {
    }
}
