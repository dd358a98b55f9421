/*
 * A Continuation that can be resumed in two steps, a try with a cancellation callback and then a
 * completion with the token it returned, or cancelled with a cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultCollector
extends Continuation {
    public Object tryResume(Object value, TernaryFunction onCancellation);

    public boolean cancel(Throwable cause);

    public void completeResume(Object token);
}
