// Stand-in for ExoPlayer 2's PlaybackParameters (com.google.android.exoplayer2.PlaybackParameters): only a parameter type here.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
