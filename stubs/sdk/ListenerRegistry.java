// Stand-in for Google Analytics for Firebase (measurement) internals: the registry of a measurement client's listeners.
package sdk;

import analytics.MeasurementClient;

public class ListenerRegistry {
    public final MeasurementClient client;

    public ListenerRegistry(MeasurementClient client) {
        this.client = client;
    }
}
