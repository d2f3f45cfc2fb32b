// Stand-in for datatransport: TimeWindow.
package metrics;

public final class TimeWindow {
    private final long startMs;
    private final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
