package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.input.pointer.PointerEvent

abstract class AbstractDispatcher(
    val scrollController: ScrollController?,
    val handler: Function2<Any?, Any?, Any?>?,
    var errorHandler: UnitConverter?
) {
    var running = false
    val queue = ObjectQueue(4)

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
        // Stays true until coroutineScope returns, which waits for every child coroutine the block
        // starts.
        running = true
        coroutineScope(CoroutineBlock(this, block, null, 24))
        running = false
    }
}
