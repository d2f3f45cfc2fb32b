// Stand-in for ExoPlayer: the player-error event sent when releasing the player timed out.
package t5;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public final class n_2 implements com.google.android.exoplayer2.util.ListenerSet.Event<Player.c_2> {
    public static final n_2 q = new n_2();

    private n_2() {
    }

    @Override
    public void b(Player.c_2 listener) {
        listener.k0(new ExoPlaybackException("Player release timed out."));
    }
}
