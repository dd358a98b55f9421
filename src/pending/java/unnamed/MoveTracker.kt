/*
 * Follows one pointer gesture over a list of hit regions and publishes it through LoadingGuard as
 * "move", "up" or "cancel" steps, and it also detects double taps. track() maps the first down to
 * a hit index through a JSON recipe, then announces and selects that hit. It then either hands a
 * double tap to LoadingGuard or loops over pointer events and sends one step per change. hitIndex,
 * pageRange and baseline keep the last tap's hit index, release time and packed release position
 * between gestures. busy and cancelled are state flags that the loop sets and reads.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef as PageRange
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import org.json.JSONException
import org.json.JSONObject

class MoveTracker(
    private val hits: List<Announcer>,
    private val hitIndex: Ref.IntRef,
    private val pageRange: PageRange,
    private val baseline: PageRange,
    private val zoom: Float,
    private val overlay: MutableState<Boolean>,
    private val speed: Float,
    private val selector: StepSelector,
    private val busy: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val cancelled: MutableState<Boolean>,
    private val lastDetail: MutableState<JSONObject?>,
    private val sink: MutableState<Boolean>
) {
    /**
     * getJSONObject throws JSONException when the recipe has no "recipe" object, so a step then
     * fails instead of publishing nothing.
     */
    @Throws(JSONException::class)
    fun sendStep(
        index: Int,
        scale: Float,
        state: MutableState<Boolean>,
        offset: Float,
        target: MutableState<Boolean>,
        position: Offset,
        kind: String
    ) {
        val rendition = LoadingGuard.getJsonRecipe(
            scale,
            state,
            offset,
            position,
            index
        ).getJSONObject("recipe")
        LoadingGuard.publishRendition(state, target, kind, rendition)
    }

    suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val detail = LoadingGuard.getJsonRecipe(zoom, overlay, speed, down.position, null)
        // A null hit or a hit of 3 ends tracking before anything is announced or consumed; every
        // other value must be a valid index into hits.
        if (detail.isNull("hit") || detail.getInt("hit") == 3) return
        val index = detail.getInt("hit")
        val event = hits[index]

        event.announce()
        selector.select(index)
        down.consume()

        // A second tap on the same hit, inside the double-tap time window and near the last release.
        val doubleTap = if (hitIndex.value == index) {
            // pageRange holds the uptime of the last tap's release, written by the loop below.
            val elapsed = down.uptimeMillis - pageRange.value
            // Example: a release at 1000 ms and a down at 1200 ms give an elapsed time of 200.
            // That counts as a double tap if 200 lies between the two timeout bounds and the down
            // is within twice touchSlop of the stored release position.
            viewConfiguration.doubleTapMinTimeMillis <= elapsed &&
                elapsed <= viewConfiguration.doubleTapTimeoutMillis &&
                (down.position - Offset(baseline.value)).getDistance() <= viewConfiguration.touchSlop * 2.0f
        } else {
            false
        }
        if (doubleTap) {
            LoadingGuard.handleDoubleTap(overlay, busy, pending, cancelled, lastDetail, sink, index)
            // Resetting to -1 means a third tap cannot pair with the second one.
            hitIndex.value = -1
            return
        }

        LoadingGuard.prepareGesture(overlay, lastDetail, sink)
        // busy stays true until the gesture ends, whether it ends normally or by an exception.
        busy.value = true
        cancelled.value = false
        var upSent = false
        var lost = false
        try {
            sendStep(index, zoom, overlay, speed, sink, down.position, "move")
            var moved = false
            while (true) {
                // Only the change with the first down's id is followed; if it is missing, the
                // pointer counts as lost.
                val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    lost = true
                    break
                }
                val position = change.position
                // Leaves the loop without marking the pointer lost, so no cancel step is published
                // after it.
                if (cancelled.value) break
                // A change consumed by another handler also counts as lost and gets a cancel step
                // after the loop.
                if (change.isConsumed) {
                    lost = true
                    break
                }
                change.consume()
                // Once the pointer has moved more than touchSlop from the down, moved stays true
                // for the rest of the gesture.
                moved = moved || (position - down.position).getDistance() > viewConfiguration.touchSlop
                if (!change.pressed) {
                    sendStep(index, zoom, overlay, speed, sink, change.position, "up")
                    upSent = true
                    // Only a release without movement stores its time, hit and position for the
                    // next double-tap check; a dragged release clears the hit.
                    if (!moved) {
                        pageRange.value = change.uptimeMillis
                        hitIndex.value = index
                        baseline.value = position.packedValue
                    } else {
                        hitIndex.value = -1
                    }
                    break
                }
                sendStep(index, zoom, overlay, speed, sink, change.position, "move")
            }
        } catch (e: Throwable) {
            if (!upSent && !cancelled.value) {
                LoadingGuard.publishRendition(overlay, sink, "cancel", lastDetail.value)
            }
            busy.value = false
            throw e
        }
        if (lost && !cancelled.value) {
            LoadingGuard.publishRendition(overlay, sink, "cancel", lastDetail.value)
        }
        busy.value = false
    }
}
