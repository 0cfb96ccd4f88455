// Stand-in for ExoPlayer 2's ExoPlaybackException (com.google.android.exoplayer2.ExoPlaybackException): why playback failed.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
