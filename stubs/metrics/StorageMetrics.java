// Stand-in for datatransport: StorageMetrics.
package metrics;

public final class StorageMetrics {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    private final long currentCacheSizeBytes;
    private final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
