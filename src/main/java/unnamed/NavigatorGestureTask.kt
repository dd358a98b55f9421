package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture on the navigator's overview (CanvasPointerHandler runs it for each gesture): while the
 * pointer that went down stays pressed, each move of it scrolls the canvas view by the move
 * (ScrollAction on the engine thread, horizontally and vertically), so that dragging over the
 * overview moves the view over the drawing the same way; the moves are consumed.
 */
class NavigatorGestureTask(
    private val host: CanvasHost,
    private val density: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Callback2<Any?, Any?, Any?> {
    private suspend fun AwaitPointerEventScope.gesture() {
        val down = awaitFirstDown(requireUnconsumed = false)
        var last = down.position
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed) return
            val delta = change.position - last
            last = change.position
            if (delta != Offset.Zero) {
                change.consume()
                // ScrollAction scales its deltas by 40 (wheel steps): the engine gets the move in pixels.
                host.runOnCanvas(false, ScrollAction(host, change.position.x, change.position.y, delta.x / 40f, delta.y / 40f, true, true))
            }
        }
    }

    /** The gesture started with its pointer scope and continuation. */
    private val body: suspend AwaitPointerEventScope.() -> Unit = { gesture() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
}
