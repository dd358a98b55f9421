/*
 * Runs one of two pointer-gesture flows over the same five constructor values, chosen by variant.
 * Variant 0 waits for a press in the Initial pass and then hands it, with the values cast to drag
 * types, to GestureLoops.followDrag; any other variant passes the values straight to
 * PointerGestures.trackGesture. invoke builds a fresh copy through create that holds the pointer
 * scope, and runs it. label (variant 0) or started (the others) tells a resumed call where to
 * continue, and once the delegated call has begun, a resume only rethrows a failure or returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class ToolbarFlowCoroutine(
    val primaryHandler: ActionHandler,
    val secondaryHandler: ActionHandler,
    val onFinish: Invokable1,
    val target: Any?,
    val extra: Any?,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation), Function2<Any?, Any?, Any?> {

    var label: Byte = 0
    var scope: Any? = null
    var started = false

    /**
     * p1 is the pointer scope and p2 the completion; the running copy, not this instance, keeps
     * the state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = Unit
        val scope = p1 as CoroutineScopeState
        val completion = p2 as Continuation<Any?>
        return if (this.variant != 0.toByte()) {
            (create(completion, scope) as ToolbarFlowCoroutine).invokeSuspend(a)
        } else {
            (create(completion, scope) as ToolbarFlowCoroutine).invokeSuspend(a)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any nonzero variant becomes 1 in the copy, which selects the same trackGesture flow.
        val copy = if (variant.toInt() != 0) {
            ToolbarFlowCoroutine(primaryHandler, secondaryHandler, onFinish, target, extra, completion, 1)
        } else {
            ToolbarFlowCoroutine(primaryHandler, secondaryHandler, onFinish, target, extra, completion, 0)
        }
        copy.scope = value as Continuation<*>
        return copy
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val a: Any? = Unit
        if (variant.toInt() != 0) {
            if (started) {
                ResultChecks.throwOnFailure(result)
                return a
            }
            ResultChecks.throwOnFailure(result)
            val scope = this.scope as CoroutineScopeState
            val taskScope = extra as CoroutineScope
            val state = target as GestureState
            val handler = primaryHandler as Invokable1
            val callback = secondaryHandler as GestureCallback
            // started is set before delegating, so a resumed call takes the early return above
            // instead of starting a second gesture.
            started = true
            if (PointerGestures.trackGesture(scope, taskScope, state, handler, callback, onFinish, this) !== COROUTINE_SUSPENDED) {
                return a
            }
        } else {
            val scope: CoroutineScopeState
            val pressed: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        ResultChecks.throwOnFailure(result)
                        return a
                    }
                    // Any label other than 0, 1 or 2 means a resume arrived before invoke started
                    // the body.
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scope = this.scope as CoroutineScopeState
                ResultChecks.throwOnFailure(result)
                pressed = result
            } else {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as CoroutineScopeState
                this.scope = scope
                // label 1 is stored before waiting, so a resume takes the press from result.
                label = 1
                pressed = PointerGestures.awaitPress(scope, false, PointerEventPass.Initial, this)
                if (pressed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val down = pressed as PointerInputChange
            val dragContext = extra as DragContext
            val dragTarget = target as DragTarget
            val action = primaryHandler as DragAction
            val callback = secondaryHandler as DragCallback
            val finish = onFinish as DragFinish
            // The scope is dropped before the hand-off, since the label-2 resume path no longer
            // reads it.
            this.scope = null
            label = 2
            if (GestureLoops.followDrag(scope, down, dragContext, dragTarget, action, callback, finish, this) !== COROUTINE_SUSPENDED) {
                return a
            }
        }
        // Reached only when the delegated call suspended.
        return COROUTINE_SUSPENDED
    }
}
