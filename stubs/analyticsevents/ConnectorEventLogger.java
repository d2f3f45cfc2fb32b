// Stand-in for Firebase Crashlytics: CrashlyticsOriginAnalyticsEventLogger.
package analyticsevents;

import measurement.MeasurementConnector;

public final class ConnectorEventLogger {
    public ConnectorEventLogger(MeasurementConnector connector) {
    }
}
