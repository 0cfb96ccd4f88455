// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer2.source): media the player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    /** Only a parameter type here. */
    final class MediaPeriodId {
    }
}
