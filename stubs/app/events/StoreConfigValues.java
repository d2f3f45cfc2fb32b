// Stand-in for datatransport: AutoValue_EventStoreConfig.
package app.events;

public final class StoreConfigValues extends StoreConfig {
    /**
     * Only the storage limit is kept here, while datatransport's EventStoreConfig also carries
     * batch size, timeout, clean-up age and blob size settings.
     */
    public final long maxStorageSize;

    StoreConfigValues(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
    }
}
