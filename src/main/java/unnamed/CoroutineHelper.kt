package unnamed

import art.capycanvas.CanvasHost
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Coroutine helpers of the app's own types. */
object CoroutineHelper {
    /** The coroutine scope of host, cancelled when the host is cleared. */
    @JvmStatic fun scopeFor(host: CanvasHost): CoroutineScope = host.scope

    /** A gesture's first down (awaitFirstDown in the pointer scope); bit 2 of mask leaves the pass at Main. */
    @JvmStatic fun startStage(scope: Any?, requireUnconsumed: Boolean, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        PointerGestures.awaitFirstDown(scope, requireUnconsumed, continuation, mask)

    /**
     * Taps in the pointer scope (detectTapGestures): onTap gets each tap's position, onDoubleTap (when
     * given) each double tap; the bits of mask mark the detector's other callbacks left at their defaults.
     */
    @JvmStatic fun runScoped(scope: PointerInputScope, onDoubleTap: Function1<Any?, Any?>?, onTap: Function1<Any?, Any?>,
            continuation: Continuation<Unit>, mask: Int): Any? {
        val block: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = onDoubleTap?.let { handler -> { offset: Offset -> handler.invoke(offset); Unit } },
                onTap = { offset -> onTap.invoke(offset) }
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
