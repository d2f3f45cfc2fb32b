// Stand-in for ExoPlayer: DrmSessionEventListener and its EventDispatcher.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public interface DrmSessionEventListener {

    void G(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** EventDispatcher: the window index and media period its events are for. */
    final class EventDispatcher {
        public int windowIndex;
        public MediaSource.MediaPeriodId mediaPeriodId;
    }
}
