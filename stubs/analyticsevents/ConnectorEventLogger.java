// Stand-in for Firebase Crashlytics: CrashlyticsOriginAnalyticsEventLogger.
package analyticsevents;

import measurement.MeasurementConnector;

public final class ConnectorEventLogger {
    private final MeasurementConnector connector;

    public ConnectorEventLogger(MeasurementConnector connector) {
        this.connector = connector;
    }
}
