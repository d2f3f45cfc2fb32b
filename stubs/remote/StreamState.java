// Stand-in for Cloud Firestore: Stream.State.
package remote;

public enum StreamState {
    Open
}
