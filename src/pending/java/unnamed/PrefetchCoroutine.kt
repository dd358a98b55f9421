package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * Turns owner, index, items and delayMs into a state flow; invoke returns only when collection
 * returns.
 */
class PrefetchCoroutine(private val owner: DragGestureTracker, private val index: Int, private val items: ArrayList<*>, private val delayMs: Long, private val loader: AnimationStep2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = ComposeHelpers.toStateFlow(FloatValueProvider(owner, index, items, delayMs))
        val session = CanvasSessionTask(loader, null, 22)
        flow.collectWithCancel(session)
    }
}
