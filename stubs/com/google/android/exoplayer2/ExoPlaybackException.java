// Stand-in for ExoPlayer: ExoPlaybackException, checked, as the player's message delivery declares it.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
