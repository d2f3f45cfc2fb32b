/*
 * Bridges the listener interface to a suspended caller: onResult resumes the waiting coroutine
 * with the Boolean result, and because finishRequest drops the listener after one call, it resumes
 * only once.
 */
package app.adloader;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback implements AdLoadListener {

    public final CancellableContinuation<Boolean> continuation;

    @Override
    public final void onResult(boolean result) {
        this.continuation.resumeWith(result);
    }

    public ContinuationCallback(CancellableContinuation<? super Boolean> continuation) {
        super();
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }
}
