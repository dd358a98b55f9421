package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Task that can be cancelled, started, joined and linked to child tasks.
 */
public interface CancellableTask extends ContextElement {
    ChildSequence getChildren();

    boolean isActive();

    void cancel(CancellationException cause);

    ChildLink attachChild(AsyncHandle child);

    CancellationException getCancellationException();

    Cancellable invokeOnCompletion(Transformer handler);

    boolean start();

    Cancellable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    Object join(Continuation continuation);
}
