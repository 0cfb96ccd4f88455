// Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer2.trackselection): the stand-in
// player plays a single audio track and selects nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
