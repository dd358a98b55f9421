/*
 * Watches a snapshot value built from the owner, index, items and delay, and hands each new value
 * to a loader session.
 */
package unnamed

import java.util.ArrayList

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PrefetchCoroutine(private val owner: DragGestureTracker, private val index: Int, private val items: ArrayList<*>, private val delayMs: Long, private val loader: AnimationStep2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(FloatValueProvider(owner, index, items, delayMs))
        val session = CanvasSessionTask(loader, null, 22)
        // collectLatest cancels the call still running for an older value.
        flow.collectLatest { session(it) }
    }
}
