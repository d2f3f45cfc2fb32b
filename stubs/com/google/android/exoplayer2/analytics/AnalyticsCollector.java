// Stand-in for ExoPlayer: AnalyticsCollector.
package com.google.android.exoplayer2.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector {
    /** The latest event time per event flag. */
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();
    /** Handler on the player's thread. */
    public final HandlerWrapper handler;

    public AnalyticsCollector(Looper looper) {
        handler = new HandlerWrapper(new Handler(looper));
    }

    /** Event time for the current playing period. */
    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }
}
