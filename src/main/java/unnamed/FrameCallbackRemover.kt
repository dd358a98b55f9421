package unnamed

import android.view.Choreographer

/**
 * The cancellation handler of a frame wait: it takes the frame callback off the choreographer, so
 * a cancelled wait is never resumed. [kind] tells the call sites apart.
 */
class FrameCallbackRemover(
    private val choreographer: Choreographer,
    private val callback: Choreographer.FrameCallback,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        choreographer.removeFrameCallback(callback)
    }
}
