// Stand-in for Cloud Firestore: QueryView.
package core;

public final class TargetView {
    public final int targetId;

    public TargetView(int targetId) {
        this.targetId = targetId;
    }
}
