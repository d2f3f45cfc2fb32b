package app.adloader;

import ve.k_2;

/**
 * Bridges the listener interface to requestAdAwait by resuming the suspended caller with the load
 * result.
 */
public final class ContinuationCallback implements AdLoadListener {

    public final k_2<Boolean> continuation;

    @Override
    public final void onResult(boolean result) {
        this.continuation.h(result);
    }

    public ContinuationCallback(k_2<? super Boolean> continuation) {
        super();
        this.continuation = (k_2<Boolean>) continuation;
    }
}
