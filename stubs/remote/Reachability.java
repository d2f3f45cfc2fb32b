// Stand-in for Cloud Firestore: ConnectivityMonitor.
package remote;

public final class Reachability {
    public enum Status {
        REACHABLE,
        UNREACHABLE
    }
}
