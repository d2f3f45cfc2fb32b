// Stand-in for datatransport: SynchronizationGuard.
package sync;

public interface Guard {
    Object runCriticalSection(CriticalSection section) throws GuardException;

    interface CriticalSection {
        Object execute();
    }
}
