/*
 * Loops forever over main-pass events and, for each scroll event, sums the vertical scroll delta
 * of every change. A nonzero sum sends one hdr_intensity message whose stops are baseStops minus a
 * tenth of the sum, clamped to stopsRange, and then consumes all of the event's changes.
 */
package unnamed

import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.State
import kotlin.Pair

/** Turns vertical scroll events into HDR intensity messages, keeping the stops within [stopsRange]. */
suspend fun AwaitPointerEventScope.HdrIntensityUpdater(
    baseStops: Float,
    stopsRange: ClosedFloatingPointRange<Float>,
    sendMessage: State<(JSONObject) -> Unit>,
): Nothing {
    while (true) {
        val event = awaitEvent(PointerEventPass.Main)
        val changes = event.changes
        // 6 marks a scroll event.
        if (event.type.toInt() == 6) {
            var total = 0.0
            for (change in changes) {
                total += Float.fromBits((change.scrollDelta and 0xffffffffL).toInt()).toDouble()
            }
            val scroll = total.toFloat()
            if (scroll != 0.0f) {
                // Stops are computed from baseStops every time rather than accumulated, so a base
                // of 1.0 and a sum of 5 give 0.5.
                sendMessage.value(
                    jsonObjectOf(
                        Pair("op", "hdr_intensity"),
                        Pair("stops", (baseStops - scroll * 0.1f).coerceIn(stopsRange)),
                    )
                )
                for (change in changes) {
                    change.consume()
                }
            }
        }
    }
}
