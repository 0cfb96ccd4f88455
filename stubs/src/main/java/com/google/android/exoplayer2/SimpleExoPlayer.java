// Stand-in for ExoPlayer 2's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer): renders nothing.
// It keeps the playlist's windows, the current window, playWhenReady and the state; learns each window's duration
// from its WAV header (read off the main thread), going BUFFERING then READY; advances the position with the clock
// while playing (playWhenReady and READY) and holds it otherwise; moves on to the next window at a window's end
// and is ENDED after the last. Listeners are told on the main looper whenever playWhenReady or the state changes.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable windowEnd = this::onWindowEnd;
    private ConcatenatingMediaSource source;
    private long[] durations = new long[0];
    private int window;
    private long position;
    private long positionTime;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int loadingWindow = C.INDEX_UNSET;

    SimpleExoPlayer() {
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        // Accepts only a ConcatenatingMediaSource and throws ClassCastException for any other,
        // where the library takes any MediaSource.
        source = (ConcatenatingMediaSource) mediaSource;
        durations = new long[source.getSize()];
        Arrays.fill(durations, C.TIME_UNSET);
        if (durations.length == 0) setState(STATE_ENDED);
        else seekTo(window, position);
    }

    @Override
    public void addListener(EventListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        holdPosition();
        this.playWhenReady = playWhenReady;
        scheduleWindowEnd();
        notifyStateChanged();
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex < 0 || (durations.length > 0 && windowIndex >= durations.length)) {
            // The library throws IllegalSeekPositionException for a window outside a non-empty
            // timeline; this stub throws IndexOutOfBoundsException instead.
            throw new IndexOutOfBoundsException("No window " + windowIndex + " in " + durations.length);
        }
        window = windowIndex;
        position = positionMs == C.TIME_UNSET ? 0 : positionMs;
        positionTime = SystemClock.elapsedRealtime();
        if (source == null) return;
        if (durations[window] == C.TIME_UNSET) {
            setState(STATE_BUFFERING);
            if (loadingWindow != window) load();
        } else {
            position = Math.min(position, durations[window]);
            setState(STATE_READY);
            scheduleWindowEnd();
        }
    }

    @Override
    public int getCurrentWindowIndex() {
        return window;
    }

    @Override
    public int getPreviousWindowIndex() {
        return window > 0 ? window - 1 : C.INDEX_UNSET;
    }

    @Override
    public int getNextWindowIndex() {
        return window + 1 < durations.length ? window + 1 : C.INDEX_UNSET;
    }

    @Override
    public long getDuration() {
        return window < durations.length ? durations[window] : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        long p = position;
        if (isPlaying()) p += SystemClock.elapsedRealtime() - positionTime;
        long duration = getDuration();
        return duration == C.TIME_UNSET ? p : Math.min(p, duration);
    }

    @Override
    public void release() {
        source = null;
        main.removeCallbacks(windowEnd);
        listeners.clear();
        state = STATE_IDLE;
    }

    private boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    private void holdPosition() {
        position = getCurrentPosition();
        positionTime = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (this.state == state) return;
        holdPosition();
        this.state = state;
        scheduleWindowEnd();
        notifyStateChanged();
    }

    /** Reads the current window's duration on a worker thread; READY follows if that window is still the current one. */
    private void load() {
        final int index = loadingWindow = window;
        final ConcatenatingMediaSource loading = source;
        new Thread(() -> {
            try {
                long duration = loading.loadDurationMs(index);
                main.post(() -> {
                    if (loading != source) return;
                    if (loadingWindow == index) loadingWindow = C.INDEX_UNSET;
                    durations[index] = duration;
                    if (index != window || state != STATE_BUFFERING) return;
                    position = Math.min(position, duration);
                    setState(STATE_READY);
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (loading != source) return;
                    if (loadingWindow == index) loadingWindow = C.INDEX_UNSET;
                    if (index != window || state != STATE_BUFFERING) return;
                    ExoPlaybackException error = new ExoPlaybackException(e);
                    for (EventListener listener : listeners) listener.onPlayerError(error);
                    setState(STATE_IDLE);
                });
            }
        }, "SimpleExoPlayer-load").start();
    }

    private void scheduleWindowEnd() {
        main.removeCallbacks(windowEnd);
        if (isPlaying()) main.postDelayed(windowEnd, Math.max(0, getDuration() - getCurrentPosition()));
    }

    private void onWindowEnd() {
        if (window + 1 < durations.length) {
            // Moves on by seeking, so listeners hear only a state change, and only if the next
            // window still has to buffer; the library reports the transition through
            // onPositionDiscontinuity, which this stub never calls.
            seekTo(window + 1, 0);
        } else {
            holdPosition();
            setState(STATE_ENDED);
        }
    }

    private void notifyStateChanged() {
        final boolean playWhenReady = this.playWhenReady;
        final int state = this.state;
        main.post(() -> {
            for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        });
    }
}
