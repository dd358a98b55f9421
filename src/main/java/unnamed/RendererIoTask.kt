package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The drawing-close sync's work off the engine thread (run on Dispatchers.IO); [kind] 2 does the
 * resume work of the task handle in [handle]: the first commit's CanvasSessionTask 12 (the close
 * sync's other revision, CanvasSessionTask 14, runs it at the same step), which this hands on to.
 */
class RendererIoTask(
    private val handle: Ref.LongRef,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> CanvasSessionTask(handle, 12).invoke(null)
            else -> throw UnsupportedOperationException("No renderer task of kind $kind")
        }
    }
}
