// Stand-in for Firebase Crashlytics: BreadcrumbAnalyticsEventReceiver.
package analyticsevents;

import java.util.ArrayList;
import java.util.List;

import analyticshandlers.EventHandler;

public final class HandlerRegistry {
    private final List<EventHandler> handlers = new ArrayList<>();

    public synchronized void register(EventHandler handler) {
        handlers.add(handler);
    }
}
