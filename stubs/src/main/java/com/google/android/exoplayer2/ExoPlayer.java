// Stand-in for ExoPlayer 2's ExoPlayer (com.google.android.exoplayer2.ExoPlayer): a Player that is given its media.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    void prepare(MediaSource mediaSource);
}
