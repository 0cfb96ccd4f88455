// Stand-in for ExoPlayer 2's ConcatenatingMediaSource (com.google.android.exoplayer2.source): the windows of a
// playlist, one per added source, in order.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {

    private final List<ExtractorMediaSource> sources = new ArrayList<>();
    private Handler eventHandler;
    private MediaSourceEventListener eventListener;

    public void addMediaSource(MediaSource mediaSource) {
        sources.add((ExtractorMediaSource) mediaSource);
    }

    /** The listener is called on the handler's thread. */
    public void addEventListener(Handler handler, MediaSourceEventListener listener) {
        // Keeps only the last listener; the library keeps every listener added.
        eventHandler = handler;
        eventListener = listener;
    }

    public int getSize() {
        return sources.size();
    }

    /** Loads a window's header (blocking) and tells the event listener when the load starts and completes. */
    public long loadDurationMs(final int windowIndex) throws IOException {
        final Handler handler = eventHandler;
        final MediaSourceEventListener listener = eventListener;
        if (handler != null && listener != null) handler.post(() -> listener.onLoadStarted(windowIndex, null, null, null));
        long durationMs = sources.get(windowIndex).readDurationMs();
        if (handler != null && listener != null) handler.post(() -> listener.onLoadCompleted(windowIndex, null, null, null));
        return durationMs;
    }
}
