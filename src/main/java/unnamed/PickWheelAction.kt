/*
 * Tracks one pointer gesture on a color wheel. The first down is hit-tested by
 * Native.colorWheelHit, and the gesture goes on only if that call returns a string part. After
 * that, each move is reported through the callback held in pickState as a pick_wheel JSON message.
 * Tracking ends on release, on a release already consumed elsewhere, or when the options job is
 * cancelled. Reading the Initial pass lets this handler see events before its descendants do.
 */
package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.Native
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.Pair
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class PickWheelAction(val shape: String, val options: Job, val pickState: MutableState<Any?>) {

    suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val position = down.position
        if (down.isConsumed) return
        if (currentEvent.buttons.isSecondaryPressed) return
        // A mouse only picks while its primary button is held.
        if (down.type == PointerType.Mouse && !currentEvent.buttons.isPrimaryPressed) return
        // The wheel is treated as a square of the shorter side, so a 300 by 200 area gives a size
        // of 200.0.
        val pickSize = minOf(size.width, size.height).toFloat()
        val cis2 = arrayOf(
            Pair("size", pickSize),
            Pair("point", JSONArray(listOf(position.x, position.y))),
            Pair("shape", shape)
        )
        // A result that is not a string, such as JSON null, ends the gesture before consuming the
        // down, which leaves the down for other handlers.
        val part = JSONTokener(Native.colorWheelHit(JsonUtils.jsonObjectOf(cis2).toString())).nextValue() as? String ?: return
        down.consume()
        // The first pick is sent at the down position, before any move arrives.
        sendPickWheel(part, pickSize, pickState, position)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            val point = change.position
            val pressed = change.pressed
            // A release that another handler already consumed, or a cancelled job, ends tracking
            // without sending a final message.
            if (!pressed && change.isConsumed || options.cancelled) return
            change.consume()
            // Events that leave the pointer in place send nothing, so only real moves produce
            // picks.
            if (pressed && point != change.previousPosition) {
                sendPickWheel(part, pickSize, pickState, point)
            }
            if (!pressed) return
        }
    }

    companion object {
        fun sendPickWheel(part: String, size: Float, state: MutableState<Any?>, point: Offset) {
            // pickState must hold a one-argument function; any other value fails at this cast when
            // the message is sent.
            @Suppress("UNCHECKED_CAST")
            val callback = state.value as (JSONObject) -> Any?
            val cis = arrayOf(
                Pair("op", "pick_wheel"),
                Pair("part", part),
                Pair("size", size),
                Pair("point", JSONArray(listOf(point.x, point.y)))
            )
            callback(JsonUtils.jsonObjectOf(cis))
        }
    }
}
