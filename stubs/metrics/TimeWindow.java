// Stand-in for datatransport: TimeWindow.
package metrics;

public final class TimeWindow {
    public TimeWindow(long startMs, long endMs) {
    }
}
