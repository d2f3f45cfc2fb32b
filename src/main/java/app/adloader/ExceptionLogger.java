package app.adloader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Handler for uncaught coroutine failures in AdLoader; it only prints the stack trace.
 */
public final class ExceptionLogger extends ee.a_2 implements CoroutineExceptionHandler {
    @Override
    public void handleException(@NotNull ee.f_2 coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
    }

    public ExceptionLogger(CoroutineExceptionHandler.a_2 key) {

        super(key);
    }
}
