// Stand-in for ExoPlayer: the player-error event sent when releasing the player timed out.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ReleaseTimeoutErrorEvent implements ListenerSet.Event<Player.EventListener> {
    public static final ReleaseTimeoutErrorEvent INSTANCE = new ReleaseTimeoutErrorEvent();

    private ReleaseTimeoutErrorEvent() {
    }

    @Override
    public void invoke(Player.EventListener listener) {
        listener.onPlayerError(new ExoPlaybackException("Player release timed out."));
    }
}
