// Stand-in for Cloud Firestore: OnlineStateTracker.
package remote;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;

import core.ConnectionState;

public final class StateTracker {
    public ConnectionState state = ConnectionState.UNKNOWN;
    /** The pending backend timeout, if any. */
    public ScheduledFuture<?> timeoutTask;

    public void logWarning(String message) {
        Log.w("OnlineStateTracker", message);
    }

    public void setState(ConnectionState newState) {
        state = newState;
    }
}
