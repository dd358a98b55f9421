/*
 * A coroutine context element registered under the CoroutineExceptionHandler key whose handler has
 * an empty body, so any uncaught coroutine exception that reaches it is dropped without effect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
