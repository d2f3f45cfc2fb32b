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
    /** The period being played, or null; the stand-in keeps no separate loading period. */
    public final MediaSource.MediaPeriodId periodId;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;

    public EventStore(int status, int mode, ExoPlaybackException error, MediaSource.MediaPeriodId periodId,
            long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.status = status;
        this.mode = mode;
        this.error = error;
        this.periodId = periodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
    }

    /** Copy with another playback state. */
    public EventStore copyWithPlaybackState(int status) {
        return new EventStore(status, mode, error, periodId, bufferedPositionUs, totalBufferedDurationUs,
                positionUs);
    }

    /** Copy with another loading period. */
    public EventStore copyWithLoadingMediaPeriodId(MediaSource.MediaPeriodId loadingPeriod) {
        return new EventStore(status, mode, error, loadingPeriod, bufferedPositionUs, totalBufferedDurationUs,
                positionUs);
    }
}
