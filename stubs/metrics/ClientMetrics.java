// Stand-in for datatransport: ClientMetrics.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    private final TimeWindow timeWindow;
    private final List<LogSourceMetrics> sourceMetrics;
    private final GlobalMetrics globalMetrics;
    private final String namespace;

    public ClientMetrics(TimeWindow timeWindow, List<LogSourceMetrics> sourceMetrics,
                         GlobalMetrics globalMetrics, String namespace) {
        this.timeWindow = timeWindow;
        this.sourceMetrics = sourceMetrics;
        this.globalMetrics = globalMetrics;
        this.namespace = namespace;
    }

    public static final class Builder {
        public final List<LogSourceMetrics> sourceMetrics = new ArrayList<>();
        public TimeWindow timeWindow;
        public GlobalMetrics globalMetrics;
        public String namespace;
    }
}
