// Stand-in for ExoPlayer: SimpleExoPlayer. It decodes nothing; it keeps the media items, play state and position.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SimpleExoPlayer implements Player {
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    /** Audio track kept for pre-21 devices; the stand-in opens none. */
    public AudioTrack keepSessionIdAudioTrack;
    public final NoisyManager audioBecomingNoisyManager;
    public final VolumeManager streamVolumeManager;
    /** Wake and Wi-Fi lock managers. */
    public final LockManager wakeLockManager;
    public final LockManager wifiLockManager;
    public final FocusManager audioFocusManager;
    public final ExoPlayerImpl player;
    public final AnalyticsCollector analyticsCollector;
    /** Video output surface; the stand-in renders to none. */
    public Surface ownedSurface;
    /** Whether a priority task manager holds this player; the stand-in registers with none. */
    public boolean isPriorityTaskManagerRegistered;
    /** Current subtitle cues. */
    public List<Object> currentCues = Collections.emptyList();

    private final Looper looper;
    private List<MediaItem> mediaItems = Collections.emptyList();
    private int windowIndex;
    private long positionMs;
    private boolean playWhenReady;

    public SimpleExoPlayer(Builder builder) {
        Looper current = Looper.myLooper();
        looper = current != null ? current : Looper.getMainLooper();
        analyticsCollector = new AnalyticsCollector(looper);
        player = new ExoPlayerImpl(looper, analyticsCollector);
        audioBecomingNoisyManager = new NoisyManager(builder.context, this);
        streamVolumeManager = new VolumeManager(builder.context);
        wakeLockManager = new LockManager();
        wifiLockManager = new LockManager();
        audioFocusManager = new FocusManager(this);
    }

    /** Replaces the playlist; resetPosition starts it at window 0, position 0. */
    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        verifyApplicationThread();
        mediaItems = new ArrayList<>(items);
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0L;
        }
        player.currentMediaItem = windowIndex < mediaItems.size() ? mediaItems.get(windowIndex) : null;
    }

    /** Sets whether playback runs once the player is ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        this.playWhenReady = playWhenReady;
        // Unplugging headphones pauses playback, as on a device.
        audioBecomingNoisyManager.setEnabled(playWhenReady);
        updateLocks();
    }

    /** Seeks to a position in a window. */
    public void seekTo(int windowIndex, long positionMs) {
        verifyApplicationThread();
        if (windowIndex < 0 || (!mediaItems.isEmpty() && windowIndex >= mediaItems.size())) {
            throw new IllegalArgumentException("Seek to window " + windowIndex + " of " + mediaItems.size());
        }
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0L, positionMs);
        player.currentMediaItem = windowIndex < mediaItems.size() ? mediaItems.get(windowIndex) : null;
    }

    /** Prepares the playlist: ready when it has media, ended when it is empty. */
    public void prepare() {
        verifyApplicationThread();
        player.playbackInfo = player.playbackInfo.copyWithPlaybackState(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
        player.playbackInfo.positionUs = positionMs * 1000L;
        updateLocks();
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** The current window index. */
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Player methods must be called on the thread that built the player. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** Detaches surface callbacks; the stand-in attaches none, since it renders nothing. */
    public void removeSurfaceCallbacks() {
    }

    private void updateLocks() {
        boolean stayAwake = playWhenReady && player.playbackInfo.status == STATE_READY;
        wakeLockManager.stayAwake = stayAwake;
        wakeLockManager.updateLock();
        wifiLockManager.stayAwake = stayAwake;
        wifiLockManager.updateLock();
    }

    /** SimpleExoPlayer.Builder */
    public static final class Builder {
        final Context context;
        /** Set once a player was built from this builder. */
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Pauses playback when audio output becomes noisy (headphones unplugged) while enabled. */
    public static final class NoisyManager {
        private final Context context;
        private final SimpleExoPlayer player;
        private BroadcastReceiver receiver;

        NoisyManager(Context context, SimpleExoPlayer player) {
            this.context = context;
            this.player = player;
        }

        public void setEnabled(boolean enabled) {
            if (enabled && receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        player.setPlayWhenReady(false);
                    }
                };
                IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
                if (Build.VERSION.SDK_INT >= 33) {
                    // Only the system sends this broadcast.
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(receiver, filter);
                }
            } else if (!enabled && receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /** StreamVolumeManager: receiver is the volume receiver (none: the stand-in follows no volume). */
    public static final class VolumeManager {
        public final Context applicationContext;
        public BroadcastReceiver receiver;

        VolumeManager(Context context) {
            applicationContext = context;
        }
    }

    /**
     * Wake or Wi-Fi lock manager: updateLock() applies stayAwake. The stand-in takes
     * no system lock.
     */
    public static final class LockManager {
        public boolean stayAwake;

        public void updateLock() {
        }
    }

    /** AudioFocusManager: playerControl is the player it reports focus changes to. */
    public static final class FocusManager {
        public Object playerControl;

        FocusManager(Object player) {
            playerControl = player;
        }

        /** The stand-in plays no sound and never requests focus, so there is none to give up. */
        public void abandonAudioFocusIfHeld() {
        }
    }
}
