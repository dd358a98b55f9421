/*
 * Handles a press on one of several targets: it hit-tests the first down, announces and selects
 * the target, then either treats the press as a double tap or streams the pointer's positions as
 * "move" actions, ending in "up" or "cancel". cursor, lastPoint and cursorPrev outlive a single
 * run and carry the previous tap's target, time and position, which is how a later run recognises
 * a double tap. feedback is true only while a move stream is open.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DragScope
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class MoveSearchCoroutine(
    private val targets: List<Announcer>,
    private val cursor: Ref.IntRef,
    private val lastPoint: Ref.LongRef,
    private val cursorPrev: Ref.LongRef,
    private val speed: Float,
    private val recipeState: MutableState<Any?>,
    private val threshold: Float,
    private val navigator: StepSelector,
    private val feedback: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val hitState: MutableState<Boolean>,
    private val stopState: MutableState<Any?>,
    private val moveState: MutableState<Any?>
) {

    suspend fun run(scope: DragScope) {
        val change = PointerGestures.awaitFirstDown(scope, false, 2)

        val move = JsonUtils.hitTest(speed, recipeState, threshold, PackedOffset(change.position.packedValue), null)
        // Nothing is consumed or announced when the down hits no target or has hit value 3.
        if (move.isNull("hit") || move.getInt("hit") == 3) return

        val hit = move.getInt("hit")
        Announcer.announce(targets[hit])
        navigator.select(hit)

        change.consume()
        // cursor holds the target of the last tap that ended without movement, or -1.
        val hitAttr = cursor.value == hit

        // A second tap on the same target inside the double-tap time window and near the previous tap
        val closePoint = hitAttr &&
            scope.viewConfiguration().doubleTapMinTimeMillis() <= change.uptimeMillis - lastPoint.value &&
            change.uptimeMillis - lastPoint.value <= scope.viewConfiguration().doubleTapTimeoutMillis() &&
            PackedOffset.distance(PackedOffset.minus(change.position.packedValue, cursorPrev.value)) <= scope.viewConfiguration().touchSlop() * 2.0f

        // With a 40 to 300 ms window, for example, a down 200 ms after the previous tap's up
        // qualifies if it also lies within twice the touch slop of that tap.
        if (closePoint) {
            JsonUtils.handleDoubleTap(recipeState, feedback, busyState, hitState, stopState, moveState, hit)
            // Resetting cursor keeps a third tap from counting as another double tap.
            cursor.value = -1
        } else {
            JsonUtils.startMove(recipeState, stopState, moveState)
            feedback.value = true
            hitState.value = false

            var finished = false
            try {
                sendMove(hit, speed, recipeState, threshold, moveState, change.position.packedValue, "move")
                var moved = false
                var event = scope.awaitPointerEvent(CoroutineContexts.Main)
                while (true) {
                    val current = event.changes
                        .firstOrNull { PointerIds.matches(it.id, change.id) } ?: break
                    val position = current.position
                    // hitState can be set elsewhere while this loop waits; that ends the stream as
                    // finished, so no cancel is sent.
                    if (hitState.value) {
                        finished = true
                        break
                    }
                    if (current.isConsumed()) break
                    current.consume()
                    // moved latches: once the pointer strays past the slop from the down point,
                    // the press stays a drag even if it comes back.
                    moved = moved ||
                        PackedOffset.distance(PackedOffset.minus(position, change.position)) > scope.viewConfiguration().touchSlop()
                    if (current.isDown) {
                        sendMove(hit, speed, recipeState, threshold, moveState, current.position.packedValue, "move")
                        event = scope.awaitPointerEvent(CoroutineContexts.Main)
                        continue
                    }
                    sendMove(hit, speed, recipeState, threshold, moveState, current.position.packedValue, "up")
                    finished = true
                    if (!moved) {
                        // Only a still tap is remembered as the first half of a possible double
                        // tap; a drag clears it.
                        lastPoint.value = current.uptimeMillis
                        cursor.value = hit
                        cursorPrev.value = position.packedValue
                    } else {
                        cursor.value = -1
                    }
                    break
                }
            } finally {
                // Reached after a break without an up, or after an exception or cancellation; the
                // stream is then closed with "cancel" and the stored stop object.
                if (!finished && !hitState.value) {
                    JsonUtils.applyAction(recipeState, moveState, "cancel", stopState.value as JSONObject?)
                }
                feedback.value = false
            }
        }
    }

    companion object {
        /**
         * Hit-tests position against the fixed target hit and applies action with the returned
         * "recipe"; org.json's getJSONObject throws JSONException if that key is absent.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun sendMove(
            hit: Int,
            speed: Float,
            recipeState: MutableState<Any?>,
            threshold: Float,
            moveState: MutableState<Any?>,
            position: Long,
            action: String?
        ) {
            val recipe = JsonUtils.hitTest(speed, recipeState, threshold, PackedOffset(position), hit)
                .getJSONObject("recipe")
            JsonUtils.applyAction(recipeState, moveState, action, recipe)
        }
    }
}
