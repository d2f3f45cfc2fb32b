// Stand-in for datatransport: LogSourceMetrics.
package metrics;

import java.util.List;

public final class LogSourceMetrics {
    /**
     * Keeps neither argument, unlike the library.
     */
    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
    }
}
