/*
 * Wraps one shared flow object: emit passes a uw.COROUTINE_SUSPENDED result through and otherwise
 * returns rb2.a, while tryEmit forwards directly to q.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowHolder {

    public final pw1 sharedFlow = EmptyValueArray.createSharedFlow(2, 1);

    public final Object emit(FlowCollector2 collector, Continuation continuation) {
        Object result = sharedFlow.j(collector, continuation);
        return result == uw.COROUTINE_SUSPENDED ? result : rb2.a;
    }

    public final void tryEmit(FlowCollector2 collector) {
        sharedFlow.q(collector);
    }
}
