/*
 * Coroutine exception handler registered as a context element under the given key; each exception
 * it receives is only printed as a stack trace and nothing else is done with it.
 */
package app.ads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable exception) {
        exception.printStackTrace();
    }
}
