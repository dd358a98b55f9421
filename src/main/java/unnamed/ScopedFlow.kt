/*
 * Collects in one of two ways picked by mode. Mode 0 collects the wrapped Flow through a
 * CollectorAdapter whose holder starts at Keys.NONE. Any other mode runs flow as a suspend block
 * on a WrapperFlow, which is closed even if the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.ObjectRef as CancellableTask
import unnamed.AnyFlow as Flow
import unnamed.AnyFlowCollector as FlowCollector

internal class ScopedFlow(@JvmField val flow: Any, @JvmField val mode: Byte) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        val f = flow
        if (mode.toInt() == 0) {
            val holder = CancellableTask<Any?>()
            holder.value = Keys.NONE
            (f as Flow).collect(CollectorAdapter(collector, holder, 0))
        } else {
            val tf = WrapperFlow(collector, coroutineContext)
            try {
                (f as suspend (WrapperFlow) -> Unit).invoke(tf)
            } finally {
                tf.close()
            }
        }
    }
}
