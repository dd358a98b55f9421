/*
 * Runs one touch gesture on a menu canvas (a press on an entry, a swipe over the menu route, or
 * both) and reports each step to the session as JSON input. Each gesture waits for the first down,
 * records the session id, then loops on that pointer until release, cancel or teardown. A
 * recognized back swipe sets pressState and the holder's progress, and its release launches a
 * settle job stored as the controller's pendingJob, which makes later downs be consumed and
 * ignored. However the gesture ends, the finally block clears the title and unregisters
 * pressState, resetting the session when no release was handled.
 */
package unnamed

import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.awaitFirstDown
import unnamed.MenuInputSession as GestureController
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState as MutableState2
import org.json.JSONObject

/**
 * Pointer-input block for one gesture; widthPx and rtl go with each swipe and end_swipe input so
 * the session can judge distance and direction.
 */
class TouchPressSwipeHandler(
    private val controller: GestureController,
    private val pressState: MutableState2<Boolean>,
    private val widthPx: Float,
    private val rtl: Boolean,
    private val scope: CoroutineScope
) : suspend (CoroutineScopeState) -> Unit {
    /** One gesture, as awaitEachGesture runs it. */
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(pointerScope: CoroutineScopeState) = pointerScope.handle()

    /**
     * Uses the Initial pass for the down and for every event, so it sees changes before child
     * handlers; a down already consumed elsewhere is ignored.
     */
    suspend fun CoroutineScopeState.handle() {
        val stateHolder = controller.stateHolder
        val canvas = controller.canvas

        val source = awaitFirstDown(false, GestureStage.Initial)
        // While a settle job is pending, the down is consumed so no other handler starts a
        // gesture, and nothing is sent to the session.
        if (controller.pendingJob != null) {
            source.consume()
            return
        }
        if (source.isConsumed()) return

        val pressPos = source.position
        if (!canvas.active || canvas.isSuspended()) return

        val nearestEntry = controller.findNearestEntry(pressPos)
        val swipeVisible = controller.menuRoute.contains(pressPos)

        // Ignore the press when it landed on neither a hit nor an entry
        if (nearestEntry == null && !swipeVisible) return

        val target = canvas.armState
        // pressState stays registered in activeTiles for the whole gesture; the finally block
        // removes it.
        target?.activeTiles?.add(pressState)

        // Capture the session id now so mid-swipe teardown is detected
        val startSession = controller.sessionId
        controller.setTitle(nearestEntry?.key)
        if (nearestEntry != null) {
            val hit = nearestEntry.value
            controller.sendMenuInput(jsonOf("kind" to "press", "hit" to hit.json))
        }
        if (swipeVisible) {
            // time_ms keeps only the low 32 bits of uptime, so it wraps every 2^32 ms; every time
            // field uses the same mask.
            controller.sendMenuInput(
                jsonOf("kind" to "begin_swipe", "time_ms" to (source.uptimeMillis and 0xFFFFFFFFL))
            )
        }
        // Set once the release has been handled, so the session is not reset again
        var released = false
        try {
            var event = awaitPointerEvent(GestureStage.Initial)
            while (true) {
                // A frame without the tracked pointer ends the loop with released still false, so
                // the finally block resets the session if it is unchanged.
                val matching = event.changes.firstOrNull { PointerIdUtils.same(it.pointerId, source.pointerId) } ?: break
                val changeTime = matching.uptimeMillis
                val pressed = matching.pressed
                val changePos = matching.position
                // Input is processed only while the session started at down is still current, the
                // canvas is active and not suspended, and at most one pointer is down; otherwise
                // the session is reset below.
                if (startSession == controller.sessionId && canvas.active && !canvas.isSuspended() &&
                    event.changes.count { it.pressed } <= 1
                ) {
                    // delta is a packed offset with x in the high 32 bits and y in the low 32,
                    // unpacked as float bits for the JSON array; moving from (100,50) to (130,45)
                    // sends [30.0,-5.0].
                    val delta = OffsetUtils.minus(changePos, pressPos)
                    val pastSlop = OffsetUtils.distance(delta) > viewConfiguration.touchSlop
                    if (swipeVisible && pressed) {
                        val swipe = controller.sendMenuInput(
                            jsonOf(
                                "kind" to "swipe",
                                "delta" to JSONArray(
                                    listOf(
                                        Float.fromBits((delta shr 32).toInt()),
                                        Float.fromBits((delta and 0xFFFFFFFFL).toInt())
                                    )
                                ),
                                "width" to widthPx,
                                "past_slop" to pastSlop,
                                "rtl" to rtl,
                                "time_ms" to (changeTime and 0xFFFFFFFFL)
                            )
                        ).getJSONObject("swipe")
                        // Any swipe verdict other than pending drops the press title.
                        if (swipe.getString("kind") != "pending") {
                            controller.setTitle(null)
                        }
                        // A back verdict latches pressState to true for the rest of the gesture
                        // and consumes the move so other handlers skip it.
                        if (swipe.getString("kind") == "back") {
                            pressState.value = true
                            stateHolder.progress = jsonFloat("progress", swipe)
                            matching.consume()
                        }
                    } else if (pastSlop) {
                        controller.sendMenuInput(jsonOf("kind" to "cancel_press"))
                        controller.setTitle(null)
                    }
                    if (pressed) {
                        event = awaitPointerEvent(GestureStage.Initial)
                        continue
                    }
                    // A release consumed elsewhere ends the gesture with a session reset and no
                    // release or settle input.
                    if (matching.isConsumed()) {
                        controller.reset()
                        break
                    }
                    // pressState true means a back swipe was recognized earlier, so the release
                    // settles the swipe instead of releasing the entry.
                    if (pressState.value) {
                        val settle = controller.sendMenuInput(
                            jsonOf(
                                "kind" to "end_swipe",
                                "width" to widthPx,
                                "rtl" to rtl,
                                "time_ms" to (changeTime and 0xFFFFFFFFL)
                            )
                        ).getJSONObject("settle")
                        val fromProgress = stateHolder.progress
                        // The animation runs from the current progress to 1 when the session
                        // returns an action, and to 0 when action is null.
                        val toProgress = if (settle.isNull("action")) 0.0f else 1.0f
                        // The job runs in the outer scope so it outlives this gesture; it stays in
                        // activeTiles only until completion and remains pendingJob, which blocks
                        // new gestures at down.
                        val job = scope.launch {
                            controller.settle(settle, startSession, fromProgress, toProgress)
                        }
                        target?.activeTiles?.add(job)
                        job.invokeOnCompletion { target?.activeTiles?.remove(job) }
                        controller.pendingJob = job
                    } else if (nearestEntry != null) {
                        // inside is true only when the entry under the release point has the
                        // pressed entry's key; with no entry there, the pressed entry's hit is
                        // sent with inside false.
                        val releaseEntry = controller.findNearestEntry(changePos)
                        val hit = releaseEntry?.value ?: nearestEntry.value
                        val accepted = controller.sendMenuInput(
                            jsonOf(
                                "kind" to "release",
                                "hit" to hit.json,
                                "inside" to (releaseEntry?.key == nearestEntry.key)
                            )
                        ).getBoolean("accepted")
                        // The action runs only when the session accepts and the release landed on
                        // an entry, which may differ from the one pressed.
                        if (accepted && releaseEntry != null) {
                            releaseEntry.value?.let { it.action.trigger() }
                        }
                    }
                    // Marking released keeps the finally block from resetting a session whose
                    // release was already handled.
                    released = true
                    matching.consume()
                    break
                }
                controller.reset()
                matching.consume()
                break
            }
        } finally {
            // The reset is skipped when the session id has changed, so a newer session is not torn
            // down by this gesture.
            if (!released && startSession == controller.sessionId) {
                controller.reset()
            }
            controller.setTitle(null)
            target?.activeTiles?.remove(pressState)
        }
    }
}

/** The entry under a pointer position; the session takes positions packed, as its bounds do. */
private fun GestureController.findNearestEntry(point: Offset): Map.Entry<*, *>? =
    findNearestEntry(Packing.packFloats(point.x, point.y))

/** The hit of a menu entry (the session's options hold BoundsEntry values): its JSON. */
private val Any?.json: JSONObject get() = (this as BoundsEntry).json

/** What a menu entry does when its release is accepted. */
private val Any.action: Action<*> get() = (this as BoundsEntry).action

private fun Action<*>.trigger() = run()

/** The press title: the key of the entry pressed (a label), or null. */
private fun GestureController.setTitle(key: Any?) = setTitle(key as String?)
