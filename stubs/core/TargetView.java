// Stand-in for Cloud Firestore: QueryView.
package core;

public final class TargetView {
    public int targetId;
}
