/*
 * Turns a press on a pointer input scope into a true/false flag in positionState that shows or
 * hides the context menu. A secondary-button press sets the flag at once. Other presses race a tap
 * recognizer against the long-press timeout; if the timeout wins, the flag is set and the pointer
 * is tracked until it lifts. Each call to invokeSuspend picks up at the step recorded in label: 0
 * waits for the first down, 2 waits for the recognizer race, and 3 waits for each later pointer
 * event. scope and change are written back before every suspension so that the resumed call sees
 * the same scope and down event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * A secondary-button press opens the context menu at once. Otherwise a tap recognizer runs against
 * the long-press timeout; if the timeout wins, the menu shows and the pointer is followed until it
 * lifts.
 */
class ContactReleaseCoroutine(
    val positionState: MutableState<Boolean>,
    val tag: Function<Any?, Any?>,
    val key: String,
    val timeout: Long,
    val sink: CanvasHost,
    val consumed: Boolean,
    val flags: hd1,
    completion: Continuation<*>?
) : RestrictedContinuationImpl(completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * The down change kept across suspensions, so that each later event can be matched by pointer
     * id and measured against the position where the press started.
     */
    lateinit var change: PointerInputChange
    var label = 0
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back on every entry, so it
     * must be set before the first run.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // Each invoke runs a new instance built by create rather than this one, so the label and
        // saved fields of separate runs never mix.
        return (create(p2 as Continuation<*>, scope) as ContactReleaseCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    /**
     * The copy starts at label 0 with all constructor values carried over; value becomes its
     * scope.
     */
    fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = ContactReleaseCoroutine(positionState, tag, key, timeout, sink, consumed, flags, completion)
        coroutine.scope = value
        return coroutine
    }

    /**
     * Passes the raw result value on, so a failure reaches throwOnFailure inside the body instead
     * of being unwrapped here.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScope
        val positionState = this.positionState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val down: PointerInputChange
        var outcome: Any? = result
        // Label 3 resumes the tracking loop after the timeout; label 2 resumes after the
        // recognizer returns.
        if (label == 3) {
            down = change
            // A failure thrown while waiting for a pointer event surfaces here, before the loop
            // reads the outcome.
            CoroutineSupport.throwOnFailure(outcome)
        } else {
            if (label == 2) {
                down = change
                CoroutineSupport.throwOnFailure(outcome)
            } else {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        this.scope = scope
                        label = 1
                        // Waits in the Initial pass, so this handler sees the down before its
                        // descendants do.
                        outcome = TapGestures.awaitFirstDown(scope, false, PointerEventPass.Initial, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(outcome)
                    else -> {
                        EasingAndChecks.throwIllegalStateMessageOnly("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On a resume at label 1, the outcome already holds the down change.
                down = outcome as PointerInputChange
                if (PointerButtonChecks.isSecondaryPressed(scope.inputNode.currentEvent.buttons)) {
                    down.consume()
                    setPressedState(positionState, true)
                    return Unit
                }
                // Type 2 presses end here without being consumed, leaving them to other handlers.
                if (pointerTypeCode(down.type) == 2) {
                    return Unit
                }
                down.consume()
                // The timeout is read from the view configuration on each gesture, not cached.
                val longPressTimeout = scope.viewConfiguration().longPressTimeoutMillis()
                val job = TapRecognizerJob(down, tag, key, timeout, sink, consumed, flags, null)
                this.scope = scope
                this.change = down
                label = 2
                // withTimeoutOrNull returns null when the long-press timeout elapses first.
                outcome = scope.withTimeoutOrNull(longPressTimeout, job, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A non-null result means the gesture finished before the long-press timeout.
            if (outcome as Boolean? != null) {
                return Unit
            }
            // Only a timeout reaches this point, so the menu shows while the pointer is still
            // down.
            setPressedState(positionState, true)
            this.scope = scope
            this.change = down
            label = 3
            outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        while (true) {
            // If the event carries no change for the down's id, the gesture ends with the flag
            // left as it is.
            val current = (outcome as PointerEvent).changes.firstOrNull {
                PointerIds.areEqual(it.id, down.id)
            } ?: return Unit
            val pressed = current.pressed
            // A lift that was already consumed elsewhere counts as a cancel.
            val canceled = !pressed && current.isConsumed()
            // Every tracked change is consumed, so handlers in later passes treat it as already
            // taken.
            current.consume()
            // Moving past the slop from the down position hides the menu, but tracking continues
            // until the pointer lifts.
            if (canceled || Offset.getDistance(Offset.minus(current.position, down.position)) > scope.viewConfiguration().touchSlop()) {
                setPressedState(positionState, false)
            }
            // A lift that was not canceled and stayed within slop leaves the flag true, so the
            // menu stays open after release.
            if (!pressed) {
                return Unit
            }
            this.scope = scope
            this.change = down
            label = 3
            outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
            if (outcome === suspended) {
                return suspended
            }
        }
    }
}
