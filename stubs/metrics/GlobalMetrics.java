// Stand-in for datatransport: GlobalMetrics.
package metrics;

public final class GlobalMetrics {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    public GlobalMetrics(StorageMetrics storageMetrics) {
    }
}
