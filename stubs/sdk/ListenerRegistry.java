// Stand-in for Google Analytics for Firebase (measurement) internals: the registry of a measurement client's listeners.
package sdk;

import analytics.MeasurementClient;

public class ListenerRegistry {
    public ListenerRegistry(MeasurementClient client) {
    }
}
