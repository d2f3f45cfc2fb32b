// Stand-in for datatransport: the uploader holding the client-metrics store (kind 0 of ServerConfigHandler).
package app.config.remote;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    public final DropCounter i = new DropCounter();

    /** ClientHealthMetricsStore: dropped-event counts by source and reason. */
    public static final class DropCounter {
        private final Map<String, Map<l5.c_2.a_2, Long>> counts = new HashMap<>();

        /** recordLogEventDropped */
        public synchronized void d(int count, l5.c_2.a_2 reason, String source) {
            Map<l5.c_2.a_2, Long> bySource = counts.get(source);
            if (bySource == null) {
                bySource = new EnumMap<>(l5.c_2.a_2.class);
                counts.put(source, bySource);
            }
            Long before = bySource.get(reason);
            bySource.put(reason, (before != null ? before : 0L) + count);
        }
    }
}
