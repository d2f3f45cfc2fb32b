// Stand-in for datatransport: ClientMetrics.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    /**
     * Keeps none of its arguments, unlike datatransport's ClientMetrics.
     */
    public ClientMetrics(TimeWindow timeWindow, List<LogSourceMetrics> sourceMetrics,
                         GlobalMetrics globalMetrics, String namespace) {
    }

    public static final class Builder {
        public final List<LogSourceMetrics> sourceMetrics = new ArrayList<>();
        public TimeWindow timeWindow;
        public GlobalMetrics globalMetrics;
        public String namespace;
    }
}
