// Stand-in for ExoPlayer: AudioRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {

    void M(Exception audioSinkError);

    /** EventDispatcher: b is the listener, null when there is none. */
    final class EventDispatcher {
        public AudioRendererEventListener b;
    }
}
