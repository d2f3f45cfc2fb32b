// Stand-in for Cloud Firestore: LocalStore.releaseTarget step.
package media;

import local.LocalCache;
import support.Logger;

public final class TargetReleaseTask implements Runnable {
    private final int targetId;

    public TargetReleaseTask(LocalCache localCache, int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void run() {
        // Only logs, and the local cache is ignored, unlike Firestore's LocalStore, which actually
        // releases the target.
        Logger.log(1, "LocalStore", "Released target %d", targetId);
    }
}
