// Stand-in for Cloud Firestore: EventManager.
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates its own SyncCoordinator, whereas Firestore's EventManager is given its SyncEngine.
 */
public final class QueryEventHub {
    public final Map<QuerySpec, Listeners> queries = new HashMap<>();
    public final SyncCoordinator syncCoordinator = new SyncCoordinator();

    /** QueryListenersInfo */
    public static final class Listeners {
        public final List<QueryObserver> observers = new ArrayList<>();
    }
}
