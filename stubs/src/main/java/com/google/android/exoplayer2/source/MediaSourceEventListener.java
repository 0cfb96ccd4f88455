// Stand-in for ExoPlayer 2's MediaSourceEventListener (com.google.android.exoplayer2.source): told when a
// window's media starts and finishes loading.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {

    /** Only a parameter type here. */
    final class LoadEventInfo {
    }

    /** Only a parameter type here. */
    final class MediaLoadData {
    }

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                       MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                         MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
