/*
 * Wraps a NodeHost so that a block runs when collection ends. A non-zero mode collects through a
 * MultiCollector that carries a shared boolean flag and the block. Mode zero passes any thrown
 * error to the block and rethrows it, or on normal completion calls the block with a null cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Function
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.ThrowingCollector as FailedCollector
import kotlinx.coroutines.flow.internal.SafeCollector as ScopedCollector
import kotlinx.coroutines.flow.invokeSafely

class ExceptionGuardedFlow(
    private val block: Function<*>,
    private val collector: NodeHost,
    private val mode: Byte
) : NodeHost {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(action: SuspendAction) {
        if (mode != (0).toByte()) {
            val holder = Ref.BooleanRef()
            collector.collect(MultiCollector(holder, action, block as Function2<*, *, *>, 1))

            return
        }

        try {
            collector.collect(action)
        } catch (e: Throwable) {
            FailedCollector(e).invokeSafely(block as suspend AnyFlowCollector.(Throwable?) -> Unit, e)
            throw e
        }
        // Completed normally: run the block once with no cause.
        val scoped = ScopedCollector(action, coroutineContext)
        try {
            (block as suspend AnyFlowCollector.(Throwable?) -> Unit)(scoped, null)
        } finally {
            // The intercepted continuation is released even if the block throws.
            scoped.releaseIntercepted()
        }
    }
}
