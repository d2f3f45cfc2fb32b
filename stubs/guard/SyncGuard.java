// Stand-in for datatransport: SynchronizationGuard, as a third library copy names it.
package guard;

public interface SyncGuard {
    interface Section {
        Object flushBatch();
    }
}
