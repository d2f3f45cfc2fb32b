// Stand-in for ExoPlayer: VideoRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.video;

import stats.DecoderStats;

public interface VideoRendererEventListener {

    void onVideoDisabled(DecoderStats counters);

    /** EventDispatcher: listener is null when there is none. */
    final class EventDispatcher {
        public VideoRendererEventListener listener;
    }
}
