// Stand-in for ExoPlayer: PlaybackInfo, the immutable snapshot of the player's state.
package playback;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;

public final class EventStore {
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int status;
    /** Playback suppression reason; 0 when playback is not suppressed. */
    public final int mode;
    /** The error that stopped playback, or null. */
    public final ExoPlaybackException error;
    /** The period being loaded, or null. */
    public final MediaSource.MediaPeriodId b;
    /** Buffered position, total buffered duration and position, in microseconds. */
    public volatile long q;
    public volatile long r;
    public volatile long s;

    public EventStore(int status, int mode, ExoPlaybackException error, MediaSource.MediaPeriodId b, long q, long r, long s) {
        this.status = status;
        this.mode = mode;
        this.error = error;
        this.b = b;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    /** Copy with another playback state. */
    public EventStore g(int status) {
        return new EventStore(status, mode, error, b, q, r, s);
    }

    /** Copy with another loading period. */
    public EventStore a(MediaSource.MediaPeriodId loadingPeriod) {
        return new EventStore(status, mode, error, loadingPeriod, q, r, s);
    }
}
