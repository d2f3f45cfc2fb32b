// Stand-in for ExoPlayer: ExoPlayerImpl, which holds the playback info and the player listeners.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.a_2;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;

import playback.EventStore;

public final class i_2 {
    public final k_2 h;
    public final j7.n_2<Player.c_2> i = new j7.n_2<>();
    /** Handler that applies playback info updates on the app's thread. */
    public final HandlerWrapper f;
    /** The analytics collector, or null when the player has none. */
    public final a_2 o;
    public final BandwidthMeter q = new BandwidthMeter();
    public EventStore D = new EventStore(1, 0, null, null, 0L, 0L, 0L);
    /** The current media item, or null. */
    public n_2 C_2;

    i_2(Looper looper, a_2 analyticsCollector) {
        h = new k_2(looper, 500L);
        f = new HandlerWrapper(new Handler(looper));
        o = analyticsCollector;
        if (analyticsCollector != null) {
            q.listeners.add(analyticsCollector);
        }
    }

    /** The error held by a playback info. */
    public static ExoPlaybackException i0(EventStore playbackInfo) {
        return playbackInfo.error;
    }

    /** Holds the collectors that follow bandwidth estimates. */
    public static final class BandwidthMeter {
        final CopyOnWriteArrayList<a_2> listeners = new CopyOnWriteArrayList<>();

        public void g(a_2 listener) {
            listeners.remove(listener);
        }
    }
}
