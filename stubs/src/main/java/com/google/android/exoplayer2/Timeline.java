// Stand-in for ExoPlayer 2's Timeline (com.google.android.exoplayer2.Timeline): only a parameter type here.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
