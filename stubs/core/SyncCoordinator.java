// Stand-in for Cloud Firestore: SyncEngine.
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import asserts.Assert;
import io.grpc.Status;
import local.LocalCache;
import remote.RemoteConnection;

public final class SyncCoordinator {
    public final Map<QuerySpec, TargetView> queryViews = new HashMap<>();
    public final Map<Integer, List<QuerySpec>> queriesByTarget = new HashMap<>();
    public final LocalCache localCache = new LocalCache();
    public final RemoteConnection remoteConnection = new RemoteConnection();

    public void assertCallback(String method) {
        Assert.check(remoteConnection != null, "Trying to call " + method + " before setting callback");
    }

    /**
     * Firestore also drops the target's query views and reports a non-OK status; this does
     * neither.
     */
    public void removeAndCleanupTarget(int targetId, Status status) {
        queriesByTarget.remove(targetId);
    }
}
