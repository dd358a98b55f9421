/*
 * Declares a job contract, extending CoroutineElement, for checking whether a job is active,
 * starting, joining and cancelling it with a cause, attaching child jobs and registering
 * completion callbacks.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectClause;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

/**
 * Job contract: active state, start, join, cancellation with its cause, child attachment and
 * completion callbacks.
 */
public interface CoroutineJob extends CoroutineElement {
    SelectClause getOnJoin();

    boolean isActive();

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob deferredJob);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function function);

    boolean start();

    Object join(Continuation intercepted);

    /**
     * Unlike invokeOnCompletion, this variant takes two boolean mode flags and a Function1
     * handler.
     */
    DisposableHandle invokeOnCompletionWithMode(boolean z, boolean z2, Function1 completionHandler);
}
