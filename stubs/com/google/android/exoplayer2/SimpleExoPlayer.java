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
    public AudioTrack s;
    public final NoisyManager m;
    public final VolumeManager o;
    /** Wake and Wi-Fi lock managers. */
    public final LockManager p;
    public final LockManager q;
    public final FocusManager n;
    public final ExoPlayerImpl d;
    public final AnalyticsCollector l;
    /** Video output surface; the stand-in renders to none. */
    public Surface u;
    /** Whether a priority task manager holds this player; the stand-in registers with none. */
    public boolean J;
    /** Current subtitle cues. */
    public List<Object> G = Collections.emptyList();

    private final Looper looper;
    private List<MediaItem> mediaItems = Collections.emptyList();
    private int windowIndex;
    private long positionMs;
    private boolean playWhenReady;

    public SimpleExoPlayer(Builder builder) {
        Looper current = Looper.myLooper();
        looper = current != null ? current : Looper.getMainLooper();
        l = new AnalyticsCollector(looper);
        d = new ExoPlayerImpl(looper, l);
        m = new NoisyManager(builder.context, this);
        o = new VolumeManager(builder.context);
        p = new LockManager();
        q = new LockManager();
        n = new FocusManager(this);
    }

    /** Replaces the playlist; resetPosition starts it at window 0, position 0. */
    public void j0(List<MediaItem> items, boolean resetPosition) {
        n0();
        mediaItems = new ArrayList<>(items);
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0L;
        }
        d.C_2 = windowIndex < mediaItems.size() ? mediaItems.get(windowIndex) : null;
    }

    /** Sets whether playback runs once the player is ready. */
    public void x(boolean playWhenReady) {
        n0();
        this.playWhenReady = playWhenReady;
        // Unplugging headphones pauses playback, as on a device.
        m.a(playWhenReady);
        updateLocks();
    }

    /** Seeks to a position in a window. */
    public void j(int windowIndex, long positionMs) {
        n0();
        if (windowIndex < 0 || (!mediaItems.isEmpty() && windowIndex >= mediaItems.size())) {
            throw new IllegalArgumentException("Seek to window " + windowIndex + " of " + mediaItems.size());
        }
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0L, positionMs);
        d.C_2 = windowIndex < mediaItems.size() ? mediaItems.get(windowIndex) : null;
    }

    /** Prepares the playlist: ready when it has media, ended when it is empty. */
    public void g() {
        n0();
        d.D = d.D.g(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
        d.D.s = positionMs * 1000L;
        updateLocks();
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** The current window index. */
    public int u() {
        return windowIndex;
    }

    public boolean l() {
        return playWhenReady;
    }

    /** Player methods must be called on the thread that built the player. */
    public void n0() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** Detaches surface callbacks; the stand-in attaches none, since it renders nothing. */
    public void h0() {
    }

    private void updateLocks() {
        boolean stayAwake = playWhenReady && d.D.status == STATE_READY;
        p.d = stayAwake;
        p.a();
        q.d = stayAwake;
        q.a();
    }

    /** SimpleExoPlayer.Builder */
    public static final class Builder {
        final Context context;
        /** Set once a player was built from this builder. */
        public boolean s;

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

        public void a(boolean enabled) {
            if (enabled && receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        player.x(false);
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

    /** StreamVolumeManager: a is the context, e the volume receiver (none: the stand-in follows no volume). */
    public static final class VolumeManager {
        public final Context a;
        public BroadcastReceiver e;

        VolumeManager(Context context) {
            a = context;
        }
    }

    /**
     * Wake or Wi-Fi lock manager: d says whether to stay awake, a() applies it. The stand-in takes
     * no system lock.
     */
    public static final class LockManager {
        public boolean d;

        public void a() {
        }
    }

    /** AudioFocusManager: c is the player it reports focus changes to; a() gives up focus. */
    public static final class FocusManager {
        public Object c;

        FocusManager(Object player) {
            c = player;
        }

        /** The stand-in plays no sound and never requests focus, so there is none to give up. */
        public void a() {
        }
    }
}
