// Stand-in for Firebase Crashlytics: BlockingAnalyticsEventLogger.
package analyticsevents;

import java.util.concurrent.TimeUnit;

public final class TimedEventLogger {
    public TimedEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
    }
}
