/*
 * Starts or resumes coroutines through their dispatcher in cancellable mode. If that start throws,
 * the error is handed to the completion continuation as a failed result and then rethrown.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.AbstractCoroutine;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ContinuationUtils {
    // Resumes the intercepted continuation; a failure is passed on to the second continuation and rethrown.
    public static final void runSafely(@NotNull Continuation<? super Unit> continuation, @NotNull Continuation<?> completion) {
        try {
            // Interception wraps the continuation so the resume goes through its dispatcher
            // instead of running directly; it resumes with Unit and passes no cancellation
            // handler.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable th) {
            Object failure = ResultKt.createFailure(th);
            ((AbstractCoroutine) completion).resumeWith(failure);
            throw th;
        }
    }

    public static void runSafelyWith(Function2 block, Object receiver, Continuation completion, Function1 onError, int i) {
        try {
            // block becomes a new coroutine with receiver as its receiver and completion as the
            // place its result goes; onError is passed as the cancellation handler.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, onError);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
