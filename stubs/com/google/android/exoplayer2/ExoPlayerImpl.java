// Stand-in for ExoPlayer: ExoPlayerImpl, which holds the playback info and the player listeners.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.HandlerWrapper;

import com.google.android.exoplayer2.util.ListenerSet;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.EventStore;

public final class ExoPlayerImpl {
    public final ExoPlayerImplInternal h;
    public final ListenerSet<Player.c_2> i = new ListenerSet<>();
    /** Handler that applies playback info updates on the app's thread. */
    public final HandlerWrapper f;
    /** The analytics collector, or null when the player has none. */
    public final AnalyticsCollector o;
    public final BandwidthMeter q = new BandwidthMeter();
    public EventStore D = new EventStore(1, 0, null, null, 0L, 0L, 0L);
    /** The current media item, or null. */
    public MediaItem C_2;

    ExoPlayerImpl(Looper looper, AnalyticsCollector analyticsCollector) {
        h = new ExoPlayerImplInternal(looper, 500L);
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
        final CopyOnWriteArrayList<AnalyticsCollector> listeners = new CopyOnWriteArrayList<>();

        public void g(AnalyticsCollector listener) {
            listeners.remove(listener);
        }
    }
}
