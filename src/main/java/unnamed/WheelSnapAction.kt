/*
 * Handles a drag on a two-thumb range slider. The press picks the nearer thumb, stores a ThumbDrag
 * in loadingState and focuses that thumb's requester. It then reports the pointer's x and the
 * width through the pickState callback until the pointer is released. However the loop ends,
 * finishRangeDrag runs and is told whether the drag ended without a release. rangeState must hold
 * a list of at least two numbers.
 */
package unnamed

import androidx.compose.runtime.MutableState

import org.json.JSONObject
import kotlin.math.abs
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.Pair
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.focus.FocusRequester

class WheelSnapAction(val params: JSONObject, val density: Float, val values: List<FocusRequester>, val rangeState: MutableState<Any?>, val loadingState: MutableState<Any?>, val pickState: MutableState<Any?>, val busyState: MutableState<Any?>, val doneState: MutableState<Any?>) {

    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown()
        if (currentEvent.buttons.isSecondaryPressed) return
        down.consume()
        // The track spans the wider of the soft limits and the current values, so values outside
        // soft_min..soft_max still fit on it.
        val softMin = minOf(JsonUtils.getFloat("soft_min", params), (rangeState.value as List<Number>)[0].toFloat())
        val softMax = maxOf(JsonUtils.getFloat("soft_max", params), (rangeState.value as List<Number>)[1].toFloat())
        val range = Pair(softMin, softMax)
        // Thumb positions in pixels, inset by 8 density units on each side.
        val paddedRange = (rangeState.value as List<Number>).map {
            // For example, with a range of 0..100, a width of 216 and a density of 1, a value of
            // 50 gives a norm of 0.5 and a position of 200 * 0.5 + 8 = 108.
            val norm = (it.toFloat() - softMin) / (range.second - softMin)
            (size.width - 16.0f * density) * norm + 8.0f * density
        }
        val g = down.position.x
        // When the thumbs lie within one density unit of each other, the side of the press
        // decides, and a press at or right of the first thumb takes index 1. Otherwise the nearer
        // thumb wins, and a tie goes to index 0.
        val snapIndex = if (abs(paddedRange[1] - paddedRange[0]) < density) {
            if (g >= paddedRange[0]) 1 else 0
        } else if (abs(g - paddedRange[1]) < abs(g - paddedRange[0])) 1 else 0
        // The grab offset is kept only for presses within 12 density units of the chosen thumb;
        // for any farther press it is stored as 0.
        loadingState.value = ThumbDrag(
            snapIndex,
            (rangeState.value as List<Number>)[snapIndex].toFloat(),
            range,
            if (abs(g - paddedRange[snapIndex]) <= 12.0f * density) g - paddedRange[snapIndex] else 0.0f
        )
        FocusRequester.request(values[snapIndex])
        (pickState.value as (Float, Int) -> Any?)(g, size.width)
        // Stays false when the loop breaks because the pointer is missing, because the release was
        // consumed elsewhere, or because of cancellation; finishRangeDrag then receives true.
        var released = false
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val pressed = change.pressed
                if (!pressed && change.isConsumed) break
                change.consume()
                if (!pressed) {
                    released = true
                    break
                }
                (pickState.value as (Float, Int) -> Any?)(change.position.x, size.width)
            }
        } finally {
            finishRangeDrag(loadingState, busyState, rangeState, doneState, !released)
        }
    }
}
