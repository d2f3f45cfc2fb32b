// Stand-in for datatransport: SynchronizationGuard.CriticalSection, as one library copy names it.
package persistence;

public interface StoreTask {
    Object perform();
}
