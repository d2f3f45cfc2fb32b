/*
 * Handles uncaught coroutine exceptions by printing their stack trace only. It is registered under
 * CoroutineExceptionHandler.Key so coroutines find it in their context; the failed coroutine still
 * ends.
 */
package app.adloader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ExceptionLogger extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(@NotNull kotlin.coroutines.CoroutineContext coroutineContext, @NotNull Throwable exception) {
        exception.printStackTrace();
    }

    public ExceptionLogger(CoroutineExceptionHandler.Key key) {

        super(key);
    }
}
