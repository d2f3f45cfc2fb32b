// Stand-in for Cloud Firestore: RemoteStore.
package remote;

import support.Logger;

public final class RemoteConnection {
    public final StateTracker stateTracker = new StateTracker();
    public boolean networkEnabled;

    public void restartNetwork() {
        // Only flips the flag, whereas Firestore's RemoteStore also closes and reopens its
        // streams.
        networkEnabled = false;
        networkEnabled = true;
        Logger.log(1, "RemoteStore", "Network restarted", new Object[0]);
    }

    public void stopListening(int targetId) {
        Logger.log(1, "RemoteStore", "Stopped listening to target %d", targetId);
    }
}
