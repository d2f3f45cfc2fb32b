// Stand-in for ExoPlayer: AudioRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {

    void onAudioSinkError(Exception audioSinkError);

    /** EventDispatcher: listener is null when there is none. */
    final class EventDispatcher {
        public AudioRendererEventListener listener;
    }
}
