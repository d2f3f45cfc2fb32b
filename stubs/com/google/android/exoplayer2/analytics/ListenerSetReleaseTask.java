// Stand-in for ExoPlayer: the AnalyticsCollector task that releases its listener set.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class ListenerSetReleaseTask implements Runnable {
    private final AnalyticsCollector collector;

    public ListenerSetReleaseTask(AnalyticsCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.listeners.release();
    }
}
