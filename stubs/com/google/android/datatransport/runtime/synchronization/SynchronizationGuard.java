// Stand-in for datatransport: SynchronizationGuard and its CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
