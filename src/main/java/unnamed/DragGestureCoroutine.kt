/*
 * Runs one pointer drag inside a pointer input scope and reports each phase to a host as a JSON
 * action. The class is itself the suspend block given to the scope. invoke waits for a press and
 * loops over pointer events, and sendDragEvent scales each position and attaches the viewport.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import org.json.JSONArray
import org.json.JSONObject

class DragGestureCoroutine(
    private val origin: MutableState<Offset>,
    private val scale: Float,
    private val viewport: JSONArray,
    private val eventSink: CanvasHost,
    private val eventObject: JSONObject
) : suspend (AwaitPointerEventScope) -> Unit {

    // Reports one drag phase with the position divided by the scale.
    private fun sendDragEvent(phase: String, position: Offset) {
        // Dividing by scale maps pointer pixels to canvas units; x 200 at scale 2 becomes 100.
        val point = listOf(
            position.x / this.scale,
            position.y / this.scale
        )
        val aJSONArray = JSONArray(point)
        val params = mapOf(
            "kind" to "drag",
            "phase" to phase,
            "position" to aJSONArray,
            "viewport" to this.viewport
        )
        sendAction(
            this.eventSink,
            this.eventObject,
            params,
            null
        )
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val b = scope.awaitFirstDown(requireUnconsumed = false)
        b.consume()
        val startOffset = origin.value
        // Positions are relative to origin, and later phases reread origin.value, so an origin
        // changed mid-drag takes effect.
        val position = b.position - startOffset
        this.sendDragEvent("down", position)

        var completed = false
        try {
            while (true) {
                val pointerEvent = scope.awaitPointerEvent(PointerEventPass.Main)
                // Only the first pressed pointer is followed; if its change is absent from an
                // event, the loop ends and cancel is sent.
                val changed = pointerEvent.changes.firstOrNull {
                    it.id == b.id
                }
                if (changed == null) {
                    break
                }
                if (!changed.pressed) {
                    this.sendDragEvent("up", changed.position - origin.value)
                    completed = true
                    break
                }
                changed.consume()
                this.sendDragEvent("move", changed.position - origin.value)
            }
        } finally {
            // The finally block runs on a break and on coroutine cancellation, so any exit without
            // a release reports cancel at zero.
            if (!completed) {
                this.sendDragEvent("cancel", Offset.Zero)
            }
        }
    }
}
