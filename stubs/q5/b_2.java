// Stand-in for datatransport: SynchronizationGuard and its CriticalSection.
package q5;

public interface b_2 {

    interface a_2<T> {
        T d();
    }
}
