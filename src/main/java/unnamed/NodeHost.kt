package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's flow: a source that hands its values to a SuspendAction collector. Kotlin flows override
 * the suspending collect, Java ones emitValue with the continuation passed by hand; each name hands on
 * to the other, so that a flow written either way answers to both.
 */
interface NodeHost {
    suspend fun collect(action: SuspendAction) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> emitValue(action, continuation) }
    }

    @Suppress("UNCHECKED_CAST")
    fun emitValue(collector: SuspendAction, continuation: Continuation<*>): Any? =
        (NodeHost::collect as Function3<NodeHost, SuspendAction, Continuation<*>, Any?>).invoke(this, collector, continuation)
}
