package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

/**
 * Task that can be cancelled, started, joined and linked to child tasks.
 * (kotlinx.coroutines' Job under the app's name: its children, child handles and completion handlers are kotlinx's own.)
 */
public interface CancellableTask extends CoroutineElement {
    Sequence getChildren();

    boolean isActive();

    void cancel(CancellationException cause);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    Cancellable invokeOnCompletion(Transformer handler);

    boolean start();

    Cancellable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    Object join(Continuation continuation);
}
