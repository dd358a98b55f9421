@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.coroutineScope
// A copy of foundation's NonTouchScrollingLogic (as AsyncRunner): its queue is the logic's velocity tracker.
import androidx.compose.foundation.gestures.DifferentialVelocityTracker as ObjectQueue
import androidx.compose.ui.input.pointer.PointerEvent

abstract class AbstractDispatcher(
    val scrollController: ScrollController?,
    val handler: Function2<Any?, Any?, Any?>?,
    var errorHandler: UnitConverter?
) {
    var running = false
    val queue = ObjectQueue()

    companion object {
        fun dispatchAll(event: PointerEvent) {
            val changes = event.changes
            val size = changes.size
            for (i in 0 until size) {
                changes[i].dispatch()
            }
        }
    }

    suspend fun runSuspended(block: Function2<Any?, Any?, Any?>) {
        // Stays true until coroutineScope returns or throws, which waits for every child coroutine
        // the block starts.
        running = true
        try {
            coroutineScope(CoroutineBlock(this, block, null, 24))
        } finally {
            running = false
        }
    }
}
