// Hand-ons to kotlinx.coroutines' FlowCollector.emit for the decompiled coroutine bodies, which call it with
// their own continuation: emit (MultiCollector's collectors) and k (CoroutineTask2 10, whose rh0 is the
// FlowCollector). They answer the result or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** emit(value) for a caller that hands its continuation in. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) { emit(value) }

/** emit(value) under the short name k. */
fun FlowCollector<Any?>.k(value: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) { emit(value) }
