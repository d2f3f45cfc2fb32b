// Stand-in for datatransport: EventStoreConfig.
package app.events;

public abstract class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfigValues(10L * 1024 * 1024);
}
