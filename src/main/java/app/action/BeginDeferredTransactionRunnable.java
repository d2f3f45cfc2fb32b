package app.action;

import java.util.Collections;

/**
 * Kind 1 starts the controller's n. Kind 0 does nothing.
 */
public final class BeginDeferredTransactionRunnable implements Runnable {
    // Selects the action performed by run(); set by the constructor used.
    public final int kind;
    public final Object target;

    public BeginDeferredTransactionRunnable(final com.google.android.exoplayer2.ui.PlayerControlViewLayoutManager controller) {
        this.kind = 1;
        this.target = controller;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            ((com.google.android.exoplayer2.ui.PlayerControlViewLayoutManager)this.target).n.start();
            return;
        }
    }
}
