// Stand-in for ExoPlayer 2's C (com.google.android.exoplayer2.C): the constants the app and the stand-in use.
package com.google.android.exoplayer2;

public final class C {

    /** An unknown or unset time, e.g. "the window's default position" in seekTo. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** No such index, e.g. no previous window before the first. */
    public static final int INDEX_UNSET = -1;

    private C() {
    }
}
