package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The drawing-close sync's cleanup (kind 8), run under NonCancellable whatever the sync's outcome:
 * frees the resume task in [rendererId] once one was made (the first commit's free step,
 * CanvasSessionTask 16), and otherwise gives back the prepared close in [handle] that was never
 * committed. A handle still 0 was never made and is left.
 */
class DrawingCleanupTask(
    private val handle: Ref.LongRef,
    private val session: DrawingSession,
    private val rendererId: Ref.LongRef,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                if (rendererId.element != 0L) {
                    CanvasSessionTask(rendererId, 16).invoke(null)
                } else if (handle.element != 0L) {
                    session.controller.execute(RendererAction(handle, 3))
                }
            }
            else -> throw UnsupportedOperationException("No cleanup task of kind $kind")
        }
    }
}
