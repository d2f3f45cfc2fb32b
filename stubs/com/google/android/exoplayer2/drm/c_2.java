// Stand-in for ExoPlayer: DrmSessionEventListener and its EventDispatcher.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.j_2;

public interface c_2 {

    void G(int windowIndex, j_2.a_2 mediaPeriodId);

    /** EventDispatcher: the window index and media period its events are for. */
    final class a_2 {
        public int a;
        public j_2.a_2 b;
    }
}
