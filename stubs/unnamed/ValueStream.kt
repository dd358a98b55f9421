// Stand-in holder: kotlinx.coroutines.flow's Flow.collect, called with the caller's continuation as
// compiled code does (the result or COROUTINE_SUSPENDED), under another name the callers use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ValueStream {
    @JvmStatic fun collect(flow: Any?, collector: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
}
