package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(JobKey.KEY);
        this._preHandler = this;
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
