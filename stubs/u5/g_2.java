// Stand-in for ExoPlayer: the AnalyticsCollector task that releases its listener set.
package u5;

import com.google.android.exoplayer2.analytics.a_2;

public final class g_2 implements Runnable {
    private final a_2 collector;

    public g_2(a_2 collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.v.c();
    }
}
