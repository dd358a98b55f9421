// Hand-ons to the Compose runtime's snapshotFlow under the short holder names the decompiled
// coroutine bodies call (wc1.K, ho1.M), answering a flow whose collect takes the caller's
// continuation (a, b), as compiled code calls it: the result or COROUTINE_SUSPENDED.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshotFlow as runtimeSnapshotFlow

/** A flow of snapshot reads, collected by a caller that hands its continuation in. */
class CollectableFlow(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    /** collect(collector): runs until the flow ends or the caller is cancelled. */
    fun a(collector: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { flow.collect(collector as FlowCollector<Any?>) }

    /** The same collect, under the name the other bodies call. */
    fun b(collector: Any?, continuation: Continuation<*>): Any? = a(collector, continuation)
}

object wc1 {
    /** snapshotFlow(block). */
    @JvmStatic fun K(block: () -> Any?): CollectableFlow = CollectableFlow(runtimeSnapshotFlow(block))
}

object ho1 {
    /** snapshotFlow(block). */
    @JvmStatic fun M(block: () -> Any?): CollectableFlow = CollectableFlow(runtimeSnapshotFlow(block))
}
