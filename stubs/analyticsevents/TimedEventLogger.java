// Stand-in for Firebase Crashlytics: BlockingAnalyticsEventLogger.
package analyticsevents;

import java.util.concurrent.TimeUnit;

public final class TimedEventLogger {
    private final ConnectorEventLogger logger;
    private final long timeoutMillis;

    public TimedEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeoutMillis = unit.toMillis(timeout);
    }
}
