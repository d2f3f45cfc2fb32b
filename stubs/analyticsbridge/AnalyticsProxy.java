// Stand-in for Firebase Crashlytics: AnalyticsDeferredProxy.
package analyticsbridge;

import java.util.ArrayList;
import java.util.List;

import analyticsevents.HandlerRegistry;
import analyticsevents.TimedEventLogger;
import analyticshandlers.EventHandler;

public final class AnalyticsProxy {
    /** Handlers added before analytics became available. */
    public final List<EventHandler> pendingHandlers = new ArrayList<>();
    public HandlerRegistry handlerRegistry;
    public TimedEventLogger eventLogger;
}
