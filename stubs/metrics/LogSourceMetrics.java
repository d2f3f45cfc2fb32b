// Stand-in for datatransport: LogSourceMetrics.
package metrics;

import java.util.List;

public final class LogSourceMetrics {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
    }
}
