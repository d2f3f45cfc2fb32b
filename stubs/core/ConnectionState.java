// Stand-in for Cloud Firestore: OnlineState.
package core;

public enum ConnectionState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
