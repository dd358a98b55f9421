package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending callback that takes one value and the continuation to resume.
 */
public interface SuspendAction {
    Object invoke(Object value, Continuation continuation);

    /** invoke under the name a flow collector's emit reference calls (EmitFunctionAdapter). */
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
