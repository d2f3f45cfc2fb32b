// Stand-in for ExoPlayer: AudioRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.audio;

public interface c_2 {

    void M(Exception audioSinkError);

    /** EventDispatcher: b is the listener, null when there is none. */
    final class a_2 {
        public c_2 b;
    }
}
