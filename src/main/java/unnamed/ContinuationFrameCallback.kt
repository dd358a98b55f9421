package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/**
 * A choreographer frame callback that resumes a frame wait with what onFrame makes of the frame
 * time (or with its failure).
 */
class ContinuationFrameCallback<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
