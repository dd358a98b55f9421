/*
 * Reports pointer hover on this node as hover interactions on `dispatcher`. On the Main pass, an
 * Enter or Exit event launches `HoverEventLambda` with this node and variant 0 for Enter or 1 for
 * Exit. `buffer` holds the Enter that has been emitted and has no Exit yet. `ensureBuffer` emits
 * an Enter only when none is held, and `releaseBuffer` emits the Exit for the held one.
 * `flushBuffer` does the same without suspending when input is cancelled or the node is detached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterInteraction
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.ui.Modifier.Node as LayoutNodeBase
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode as PointerInputHandler
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.PointerEventPass

class SessionController : LayoutNodeBase(), PointerInputHandler {
    lateinit var dispatcher: InteractionEmitter
    var buffer: EnterInteraction? = null

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Reacting only to the Main pass means each event is handled once rather than once per
        // pass.
        if (pass != PointerEventPass.Main) return

        // Event types 4 and 5 are pointer enter and exit.
        val type = event.type
        if (type != PointerEventType.Enter && type != PointerEventType.Exit) return

        Launcher.launch(coroutineScope, null, HoverEventLambda(this, null, if (type == PointerEventType.Enter) 0 else 1), 3)
    }

    override fun onCancelPointerInput() {
        flushBuffer()
    }

    fun ensureBuffer(continuation: Continuation<Any?>): Any? {
        val frame: EnsureBufferFrame
        // A frame whose label has the sign bit set is one being resumed: the bit is cleared and
        // the frame reused. Any other continuation gets a new frame that wraps it.
        if (continuation is EnsureBufferFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EnsureBufferFrame(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // While an Enter is held, no second one is emitted, so repeated enters yield a
                // single Enter.
                if (buffer == null) {
                    val enter = EnterInteraction()
                    frame.enter = enter
                    // The Enter is stored in the frame and the label advanced before the
                    // dispatcher call, so a resumption at label 1 records the same instance.
                    frame.label = 1
                    val emitted = dispatcher.a(enter, frame)
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    // `buffer` is set only after the call completes, so a failure leaves it null.
                    buffer = enter
                }
            }
            1 -> {
                val enter = frame.enter
                ResultUtils.throwOnFailure(result)
                buffer = enter
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    fun releaseBuffer(continuation: Continuation<Any?>): Any? {
        val frame: ReleaseBufferFrame
        if (continuation is ReleaseBufferFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ReleaseBufferFrame(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val current = buffer
                if (current != null) {
                    // The Exit wraps the held Enter so that the two are paired.
                    val exit = ExitInteraction(current)
                    frame.label = 1
                    val emitted = dispatcher.a(exit, frame)
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    buffer = null
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // The held Enter is dropped only after its Exit has gone out.
                buffer = null
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    fun flushBuffer() {
        // The result of `tryEmit` is not checked; `buffer` is cleared either way, so no later Exit
        // is sent for this Enter.
        buffer?.let { current ->
            dispatcher.tryEmit(ExitInteraction(current))
            buffer = null
        }
    }

    override fun onDetach() {
        flushBuffer()
    }
}
