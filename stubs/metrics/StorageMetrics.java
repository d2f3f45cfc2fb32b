// Stand-in for datatransport: StorageMetrics.
package metrics;

public final class StorageMetrics {
    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    }
}
