/*
 * A coroutine exception handler whose handleException body is empty, so exceptions routed to it
 * are dropped without logging or rethrowing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
