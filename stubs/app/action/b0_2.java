// Stand-in for ExoPlayer: the AnalyticsCollector event that tells listeners the player was released.
package app.action;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class b0_2 implements com.google.android.exoplayer2.util.ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.a_2 eventTime;

    public b0_2(AnalyticsListener.a_2 eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void b(AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
