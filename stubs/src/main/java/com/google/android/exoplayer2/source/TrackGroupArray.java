// Stand-in for ExoPlayer 2's TrackGroupArray (com.google.android.exoplayer2.source): only a parameter type here.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
