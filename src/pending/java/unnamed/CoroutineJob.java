package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectClause;
import kotlinx.coroutines.ChildHandle;
import java.util.concurrent.CancellationException;

/**
 * Job contract: active state, start, join, cancellation with its cause, child attachment and
 * completion callbacks.
 */
public interface CoroutineJob extends CoroutineElement {
    SelectClause getOnJoin();

    boolean isActive();

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(DeferredJob deferredJob);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function function);

    boolean start();

    Object join(Continuation2 intercepted);

    DisposableHandle invokeOnCompletionWithMode(boolean z, boolean z2, CompletionHandler completionHandler);
}
