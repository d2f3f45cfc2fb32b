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
    public final ExoPlayerImplInternal internalPlayer;
    public final ListenerSet<Player.EventListener> listeners = new ListenerSet<>();
    /** Handler that applies playback info updates on the app's thread. */
    public final HandlerWrapper playbackInfoUpdateHandler;
    /** The analytics collector, or null when the player has none. */
    public final AnalyticsCollector analyticsCollector;
    public final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    public EventStore playbackInfo = new EventStore(1, 0, null, null, 0L, 0L, 0L);
    /** The current media item, or null. */
    public MediaItem currentMediaItem;

    ExoPlayerImpl(Looper looper, AnalyticsCollector analyticsCollector) {
        internalPlayer = new ExoPlayerImplInternal(looper, 500L);
        playbackInfoUpdateHandler = new HandlerWrapper(new Handler(looper));
        this.analyticsCollector = analyticsCollector;
        if (analyticsCollector != null) {
            bandwidthMeter.listeners.add(analyticsCollector);
        }
    }

    /** The error held by a playback info. */
    public static ExoPlaybackException getPlaybackError(EventStore playbackInfo) {
        return playbackInfo.error;
    }

    /** Holds the collectors that follow bandwidth estimates. */
    public static final class BandwidthMeter {
        final CopyOnWriteArrayList<AnalyticsCollector> listeners = new CopyOnWriteArrayList<>();

        public void removeEventListener(AnalyticsCollector listener) {
            listeners.remove(listener);
        }
    }
}
