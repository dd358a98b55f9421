package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractContextElement implements ExceptionHandler {
    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public ErrorHandler(Key key) {
        super(key);
    }
}
