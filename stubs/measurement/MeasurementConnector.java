// Stand-in for Firebase Analytics: AnalyticsConnector.
package measurement;

import analyticsbridge.AnalyticsReceiver;

public interface MeasurementConnector {
    /** Null when the origin cannot be registered. */
    Registration register(String origin, AnalyticsReceiver receiver);

    interface Registration {
    }
}
