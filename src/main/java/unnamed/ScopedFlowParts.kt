package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of any values, the kind ScopedFlow is and wraps. */
typealias AnyFlow = Flow<Any?>

/** A collector of any values. */
typealias AnyFlowCollector = FlowCollector<Any?>

/**
 * Hands on only the values that differ from the one before (ScopedFlow mode 0, kotlinx's
 * distinctUntilChanged); holder keeps the last value handed on, Keys.NONE before the first.
 */
@Suppress("UNUSED_PARAMETER")
class CollectorAdapter(private val collector: FlowCollector<Any?>, private val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = holder.value
        if (previous === Keys.NONE || previous != value) {
            holder.value = value
            collector.emit(value)
        }
    }
}

/**
 * The collector a flow block emits into (ScopedFlow mode 1, kotlinx's SafeCollector): each value
 * goes on to the collector, in the collecting coroutine's context; close ends the collection.
 */
class WrapperFlow(private val collector: FlowCollector<Any?>, val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    /** Nothing is held past the collection. */
    fun close() {}
}
