/*
 * Tracks whether a block run is in progress: execute sets running, runs a SuspendCall in a child
 * coroutineScope and clears running afterwards. runAll consumes every change of a pointer event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.gestures.DifferentialVelocityTracker as BlockAction
import androidx.compose.ui.input.pointer.PointerInputChange

abstract class AsyncRunner(val scope: ScrollController, val block: Function2<Any?, Any?, Any?>, var listener: Density) {
    var running: Boolean = false
    val lock: BlockAction = BlockAction()

    companion object {
        @JvmStatic
        fun runAll(pointers: PointerEventClassifier) {
            for (item in pointers.changes) (item as PointerInputChange).consume()
        }
    }

    suspend fun execute(block: Function2<Any?, Any?, Any?>) {
        running = true
        // coroutineScope returns or throws only after all child coroutines finish, so running
        // turns false only then.
        try {
            coroutineScope(SuspendCall(block, this, null, 7))
        } finally {
            // finally also clears the flag when the block throws or is cancelled.
            running = false
        }
    }
}
