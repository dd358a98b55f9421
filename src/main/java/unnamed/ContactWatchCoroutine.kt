/*
 * Watches one tracked pointer on the Initial pass and finishes with true once the press stops
 * being a still, single-pointer press. It runs as an explicit continuation state machine: invoke
 * builds a fresh instance through create holding the scope, then runs invokeSuspend, which
 * suspends on awaitPointerEvent and is resumed with the next PointerEvent. label records whether
 * the first event has been requested. mode picks one of two exit tests that differ in how they
 * detect a second pressed pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * pointer is the change the watch started from; its id and position are the reference for every
 * later event, and mode is copied into each instance create builds, so a resumed copy keeps the
 * same exit test.
 */
class ContactWatchCoroutine(val pointer: PointerInputChange, completion: Continuation<*>?, val mode: Int) : RestrictedContinuationImpl(completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first awaitPointerEvent request, 1 afterwards; any other value ends
     * invokeSuspend through the resume-before-invoke error.
     */
    var label = 0
    var scope: Any? = null

    /**
     * Both branches start a new instance for this scope and completion with Unit, so the
     * receiver's own label never advances.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(completion, scope) as ContactWatchCoroutine).invokeSuspend(Unit)
            else -> (create(completion, scope) as ContactWatchCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    /**
     * Any mode other than 0 produces an instance with mode 1.
     */
    fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (mode) {
            0 -> {
                val coroutine = ContactWatchCoroutine(pointer, completion, 0)
                coroutine.scope = value
                coroutine
            }
            else -> {
                val coroutine = ContactWatchCoroutine(pointer, completion, 1)
                coroutine.scope = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val scope = this.scope as CoroutineScope
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        this.scope = scope
                        label = 1
                        // If the event is already available the loop below runs at once; otherwise
                        // the resume re-enters with label 1 and the event as result.
                        outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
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
                // Finishes once another pointer is pressed, or the tracked one lifts or moves past the touch slop.
                while (true) {
                    val event = outcome as PointerEvent
                    // A press by any other pointer ends the watch first, even while the tracked
                    // pointer is still and pressed.
                    if (event.changes.any { !PointerIds.areEqual(it.id, pointer.id) && it.pressed }) {
                        return true
                    }
                    val change = event.changes.firstOrNull { PointerIds.areEqual(it.id, pointer.id) }
                    // Distance from the starting position; for example, a move from (10,10) to
                    // (16,18) is 10 px and ends the watch when touchSlop is 8.
                    if (change == null || !change.pressed ||
                        Offset.getDistance(Offset.minus(change.position, pointer.position)) > scope.viewConfiguration().touchSlop()
                    ) {
                        return true
                    }
                    // Scope and label are stored before suspending so a resume with label 1
                    // continues this loop with the new event.
                    this.scope = scope
                    label = 1
                    outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val scope = this.scope as CoroutineScope
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        this.scope = scope
                        label = 1
                        outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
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
                // Keeps waiting while only the tracked pointer is pressed and stays within the touch slop.
                while (true) {
                    val event = outcome as PointerEvent
                    val change = event.changes.firstOrNull { PointerIds.areEqual(it.id, pointer.id) }
                    if (change != null && change.pressed &&
                        !(Offset.getDistance(Offset.minus(change.position, pointer.position)) > scope.viewConfiguration().touchSlop())
                    ) {
                        // The count includes the tracked pointer, so any second pressed pointer
                        // makes it at least 2 and falls through to return true.
                        if (event.changes.count { it.pressed } <= 1) {
                            this.scope = scope
                            label = 1
                            outcome = scope.awaitPointerEvent(PointerEventPass.Initial, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            continue
                        }
                    }
                    // Reached for a missing, lifted or moved tracked pointer, or when more than
                    // one pointer is pressed.
                    return true
                }
            }
        }
    }
}
