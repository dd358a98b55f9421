package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope

/** Coroutine helpers of the app's own types. */
object CoroutineHelper {
    /** The coroutine scope of host, cancelled when the host is cleared. */
    @JvmStatic fun scopeFor(host: CanvasHost): CoroutineScope = host.scope

    /** A gesture's first down (awaitFirstDown in the pointer scope); bit 2 of mask leaves the pass at Main. */
    @JvmStatic fun startStage(scope: Any?, requireUnconsumed: Boolean, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        PointerGestures.awaitFirstDown(scope, requireUnconsumed, continuation, mask)
}
