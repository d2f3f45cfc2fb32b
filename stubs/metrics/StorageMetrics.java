// Stand-in for datatransport: StorageMetrics.
package metrics;

public final class StorageMetrics {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    }
}
