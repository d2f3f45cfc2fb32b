// Stand-in for ExoPlayer: the AnalyticsCollector task that releases its listener set.
package u5;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class g_2 implements Runnable {
    private final AnalyticsCollector collector;

    public g_2(AnalyticsCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.v.c();
    }
}
