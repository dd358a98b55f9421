/*
 * Follows one pointer gesture in a pointer-input scope and reports its touch contacts to a
 * CanvasHost, as a state machine over label. It first awaits a down (labels 0–1) and drops the
 * gesture if that down is consumed, rejected by enabledState, a secondary click, or a mouse press
 * outside the accepted buttons. It then logs a "color_contact" "down" phase and loops over
 * Initial-pass events (label 2), sending down/move/up/cancel per touch pointer and keeping the
 * held pointers in a map. When no change is pressed, it awaits one Final-pass event (label 3),
 * logs "up" and sends "cancel" for pointers still held. pressedPointers, downCount and scope carry
 * state across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import android.os.SystemClock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import org.json.JSONObject
import unnamed.ChangeChecks as UiUtils
import unnamed.ColorEvents as SwipeSource
import unnamed.GestureFlags as SwipeController
import unnamed.PointerButtonChecks as PointerButtons
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerEventTracker(
    val panel: PanelDragController?,
    val listener: SwipeController,
    val host: CanvasHost,
    val sessionId: Long,
    val enabledState: MutableState<Any?>,
    type: Continuation<Any?>?
) : AbstractLayoutNode(
    type
), Function2<Any?, Any?, Any?> {
    /**
     * Touch pointers currently held down, keyed by Matcher of their id and holding their last
     * position. The map is stored here before every suspension and restored on resume.
     */
    var pressedPointers: MutableMap<Matcher, Offset>? = null
    // 1 while a "down" phase has been logged without its matching "up"
    var downCount: Int = 0
    var label: Int = 0
    /**
     * The AwaitPointerEventScope set by create. It is written back before each suspension so the
     * resumed call can cast it again.
     */
    var scope: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p2 as Continuation<Any?>?,
            p1 as PointerScope
        )
                as PointerEventTracker).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(value: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        val tracker = PointerEventTracker(
            panel,
            listener,
            host,
            sessionId,
            enabledState,
            value
        )
        tracker.scope = p2
        return tracker
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as PointerScope
        val resumeLabel = label
        val pointers: MutableMap<Matcher, Offset>
        var downLogged: Int
        var firstDown: PointerInputChange? = null
        when (resumeLabel) {
            // Labels 0 and 1 share the first-down checks. Label 0 starts awaitFirstDown on the
            // Initial pass with requireUnconsumed false, and label 1 receives its resumed result.
            0, 1 -> {
                val awaited: Any?
                if (resumeLabel == 0) {
                    ResultChecks.checkResult(result)
                    this.scope = scope
                    label = 1
                    awaited = TapGestures.awaitFirstDown(scope, false, PointerEventPass.Initial, this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return awaited
                    }
                } else {
                    ResultChecks.checkResult(result)
                    awaited = result
                }
                val down = awaited as PointerInputChange
                // A consumed first down ends the gesture without logging or sending anything.
                if (down.isConsumed()) {
                    return Unit
                }
                // enabledState.value is used as a function from Offset to Boolean. A down at a
                // position it rejects is ignored.
                if (!((enabledState.value as Function<Any?, Any?>).invoke(Offset(down.position)) as Boolean)) {
                    return Unit
                }
                // A secondary-button press is never tracked. It is consumed and dispatched as
                // secondaryClick only when a panel exists, and otherwise simply ignored.
                if (PointerButtons.isSecondaryPressed(scope.owner.currentEvent.buttons)) {
                    if (panel != null) {
                        down.consume()
                        panel.dispatch(SwipeSource.secondaryClick)
                        return Unit
                    }
                    return Unit
                }
                // A mouse down goes on only if the current buttons share a bit with the mask 0x21.
                // Touch downs skip this test.
                if (down.type == PointerType.Mouse && (scope.owner.currentEvent.buttons and 0x21) == 0) {
                    return Unit
                }
                pointers = LinkedHashMap()
                // The flag is reset for each new gesture and then records whether the gesture has
                // become multi-touch.
                listener.flag = false
                logPhase(host, "down")
                // downLogged marks that "down" was logged, so that the failure path logs the
                // matching "up".
                downLogged = 1
                firstDown = down
            }

            2, 3 -> {
                // Resuming at label 2 or 3 restores the saved state. firstDown stays null, so the
                // try block takes the resumed event from result.
                downLogged = downCount
                pointers = pressedPointers!!
            }

            else -> {
                EasingAndChecks.throwIllegalStateMessageOnly(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                return null
            }
        }
        try {
            var event: Any?
            val down = firstDown
            if (down != null) {
                // Only a touch first down enters the map and is sent. A mouse gesture logs down
                // and up but sends no contacts.
                if (down.type == PointerType.Touch) {
                    pointers[Matcher(down.id)] = Offset(down.position)
                    SwipeSource.send(host, sessionId, down.id, "down", down.position, down.uptimeMillis)
                }
                this.scope = scope
                pressedPointers = pointers
                downCount = downLogged
                label = 2
                // The fields are saved before awaiting, so a resume at label 2 finds the map and
                // downLogged intact.
                event = scope.awaitEvent(PointerEventPass.Initial, this)
                if (event === COROUTINE_SUSPENDED) {
                    return event
                }
            } else {
                ResultChecks.checkResult(result)
                event = result
            }
            // Label 3 was the final wait: its event is ignored and tracking ends.
            if (resumeLabel != 3) {
                trackLoop@ while (true) {
                    val changes = (event as PointerEvent).changes
                    for (change: PointerInputChange in changes) {
                        val type = change.type
                        val pressed = change.pressed
                        val id = change.id
                        val position = change.position
                        if (type == PointerType.Touch) {
                            val phase: String
                            // A new touch down is reported only at positions enabledState accepts.
                            // Any other touch change is reported only for pointers already in the
                            // map, so a finger that landed in a rejected area stays unreported.
                            if (UiUtils.changedToDown(change)) {
                                if (!((enabledState.value as Function<Any?, Any?>).invoke(Offset(position)) as Boolean)) {
                                    continue
                                }
                                phase = "down"
                            } else {
                                if (!pointers.containsKey(Matcher(id))) {
                                    continue
                                }
                                // The phase is chosen as follows: pressed gives "move", released
                                // and consumed gives "cancel", and plain released gives "up". For
                                // example, a lift consumed by another handler is sent as "cancel".
                                phase = if (pressed) "move" else if (change.isConsumed()) "cancel" else "up"
                            }
                            SwipeSource.send(host, sessionId, change.id, phase, change.position, change.uptimeMillis)
                            // Pressed pointers get their latest position and released ones are
                            // removed, so the map holds exactly the touch pointers still down.
                            if (pressed) {
                                pointers[Matcher(id)] = Offset(position)
                            } else {
                                pointers.remove(Matcher(id))
                            }
                        }
                    }
                    // The flag is sticky. Once two pointers are down together, every later event
                    // of the gesture is consumed. For example, two fingers give size 2 and the
                    // flag turns true; after one lifts the size is 1, but the flag stays true.
                    val multiTouch = listener.flag || pointers.size >= 2
                    listener.flag = multiTouch
                    if (multiTouch) {
                        for (change: PointerInputChange in changes) {
                            change.consume()
                        }
                    }
                    // An empty change list, or one with no pressed change, leads to the single
                    // Final-pass wait.
                    if (!changes.isEmpty()) {
                        var anyPressed = false
                        for (change: PointerInputChange in changes) {
                            if (change.pressed) {
                                anyPressed = true
                                break
                            }
                        }
                        if (anyPressed) {
                            this.scope = scope
                            pressedPointers = pointers
                            downCount = downLogged
                            label = 2
                            event = scope.awaitEvent(PointerEventPass.Initial, this)
                            if (event === COROUTINE_SUSPENDED) {
                                return event
                            }
                            continue@trackLoop
                        }
                    }
                    this.scope = scope
                    pressedPointers = pointers
                    downCount = downLogged
                    label = 3
                    // One more event is awaited on the Final pass before finishing, and its value
                    // is not used.
                    if (scope.awaitEvent(PointerEventPass.Final, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    break@trackLoop
                }
            }
            // downLogged is cleared before logging "up", so an exception thrown by that call does
            // not log a second "up".
            downLogged = 0
            logPhase(
                host = host,
                phase = "up"
            )
        } catch (e: Throwable) {
            // On any exception, including cancellation, each held pointer gets a "cancel" stamped
            // with the current uptime. "up" is logged if "down" was, and the exception is
            // rethrown.
            val now = SystemClock.uptimeMillis()
            for ((key, value) in pointers) {
                SwipeSource.send(host, sessionId, key.value, "cancel", value.value, now)
            }
            if (downLogged != 0) {
                logPhase(host, "up")
            }
            throw e
        }
        // Pointers still in the map at the normal end get the same "cancel" as on failure.
        val now = SystemClock.uptimeMillis()
        for ((key, value) in pointers) {
            SwipeSource.send(host, sessionId, key.value, "cancel", value.value, now)
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun logPhase(host: CanvasHost, phase: String) {
            // Sends a JSON object with "type" set to "color_contact" and the given phase through
            // CanvasHost.sendCanvasCommand.
            CanvasHost.sendCanvasCommand(host, JSONObject(mapOf("type" to "color_contact", "phase" to phase)), false, null, 6)
        }
    }
}
