// Stand-in for ExoPlayer: VideoRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.video;

import stats.DecoderStats;

public interface VideoRendererEventListener {

    void d0(DecoderStats counters);

    /** EventDispatcher: b is the listener, null when there is none. */
    final class EventDispatcher {
        public VideoRendererEventListener b;
    }
}
