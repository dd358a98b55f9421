package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending callback that takes one value and the continuation to resume.
 */
public interface SuspendAction {
    Object invoke(Object value, Continuation continuation);
}
