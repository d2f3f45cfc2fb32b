// Stand-in for datatransport: LogSourceMetrics.
package metrics;

import java.util.List;

public final class LogSourceMetrics {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    private final String logSource;
    private final List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
