package app.coroutine;

import ae.j_2;
import ae.o_2;

import ee.d_2;

import fe.b_2;

import func.l_2;
import func.p_2;

import org.jetbrains.annotations.NotNull;

import ve.a_2;

import ye.g_2;

public final class ContinuationUtils {
    // Resumes the intercepted continuation; a failure is passed on to the second continuation and rethrown.
    public static final void runSafely(@NotNull d_2<? super o_2> coroutineContinuation, @NotNull d_2<?> coroutineContinuation2) {
        try {
            g_2.a(b_2.b(coroutineContinuation), o_2.a, null);
        } catch (Throwable th) {
            Object failure = j_2.a(th);
            ((a_2) coroutineContinuation2).h(failure);
            throw th;
        }
    }

    public static void runSafelyWith(p_2 block, Object obj, d_2 completion, l_2 onError, int i) {
        try {
            g_2.a(b_2.b(b_2.a(block, obj, completion)), o_2.a, null);
        } catch (Throwable th) {
            // Completion receives the failure before the exception is rethrown, so the caller
            // still sees it.
            completion.h(j_2.a(th));
            throw th;
        }
    }
}
