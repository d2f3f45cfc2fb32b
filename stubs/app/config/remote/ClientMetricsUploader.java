// Stand-in for datatransport: the uploader holding the client-metrics store (kind 0 of ServerConfigHandler).
package app.config.remote;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class ClientMetricsUploader {
    public final DropCounter clientHealthMetricsStore = new DropCounter();

    /** ClientHealthMetricsStore: dropped-event counts by source and reason. */
    public static final class DropCounter {
        private final Map<String, Map<LogEventDropped.Reason, Long>> counts = new HashMap<>();

        /**
         * Counts are kept only in memory and are lost with the process, unlike the datatransport
         * store, which keeps them in SQLite.
         */
        public synchronized void recordLogEventDropped(int count, LogEventDropped.Reason reason, String source) {
            Map<LogEventDropped.Reason, Long> bySource = counts.get(source);
            if (bySource == null) {
                bySource = new EnumMap<>(LogEventDropped.Reason.class);
                counts.put(source, bySource);
            }
            Long before = bySource.get(reason);
            bySource.put(reason, (before != null ? before : 0L) + count);
        }
    }
}
