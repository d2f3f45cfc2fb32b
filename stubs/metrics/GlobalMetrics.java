// Stand-in for datatransport: GlobalMetrics.
package metrics;

public final class GlobalMetrics {
    public GlobalMetrics(StorageMetrics storageMetrics) {
    }
}
