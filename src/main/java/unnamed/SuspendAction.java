package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending callback that takes one value and the continuation to resume.
 */
public interface SuspendAction extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object invoke(Object value, Continuation continuation);

    /** kotlinx's FlowCollector.emit: invoke (also the name a flow collector's emit reference calls, EmitFunctionAdapter). */
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
