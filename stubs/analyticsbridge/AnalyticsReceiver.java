// Stand-in for Firebase Crashlytics: CrashlyticsAnalyticsListener.
package analyticsbridge;

import analyticsevents.HandlerRegistry;
import analyticsevents.TimedEventLogger;

public final class AnalyticsReceiver {
    public HandlerRegistry handlerRegistry;
    public TimedEventLogger eventLogger;
}
