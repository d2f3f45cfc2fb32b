/*
 * Handles a connection-state timeout: when run, it drops the tracker's pending timer, checks that
 * the state is still unknown, logs a warning and marks the connection offline.
 */
package app.action;

import java.util.Collections;
import java.util.Locale;

import asserts.Assert;
import core.ConnectionState;
import remote.StateTracker;

public final class BeginExclusiveTransactionRunnable implements Runnable {
    // Selects the action performed by run(); set by the constructor used.
    public final int kind;
    public final Object target;

    public BeginExclusiveTransactionRunnable(final StateTracker tracker) {
        this.kind = 1;
        this.target = tracker;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            final StateTracker tracker = (StateTracker)this.target;
            // The timer has fired, so its handle is cleared before the state changes.
            tracker.timeoutTask = null;
            Assert.check(tracker.state == ConnectionState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
            // The delay in the message is fixed at 10 here, not read from the tracker.
            tracker.logWarning(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", new Object[]{ 10 }));
            tracker.setState(ConnectionState.OFFLINE);
            return;
        }
    }
}
