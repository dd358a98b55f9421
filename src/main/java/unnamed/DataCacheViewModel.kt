/*
 * Turns pointer hover events into HoverInteraction emissions on interactionSource, and keeps the
 * single open Enter in pressInteraction so that a matching Exit can follow it. L launches a
 * HoverEnterTask or a HoverExitTask for event types 4 and 5. emitPress and emitRelease are
 * hand-written suspend state machines that emit first and update pressInteraction afterwards.
 * tryEmitRelease does the same release without suspending, and S0 and s0 both route to it, so any
 * Enter still open at that point gets its Exit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.HoverEnterTask as m20
import unnamed.HoverExitTask as qj0
import unnamed.HoverStep as nc0
import unnamed.StepKinds as b
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.interaction.HoverInteraction
import kotlin.coroutines.Continuation

class DataCacheViewModel : hz0(), ug1 {
    lateinit var interactionSource: MutableInteractionSource
    /**
     * Holds the Enter last emitted and not yet closed. null means no hover is open: emitPress only
     * emits in that case, and emitRelease and tryEmitRelease only emit when it is not null.
     */
    @JvmField var pressInteraction: HoverInteraction.Enter? = null

    /**
     * Only the Main pass is handled, so each event launches at most one task. Event types other
     * than 4 and 5 are ignored.
     */
    override fun L(pointerEvent: PointerEvent, pass: PointerEventPass, size: Long) {
        if (pass === PointerEventPass.Main) {
            val type = pointerEvent.f.toInt()
            if (type == 4) {
                zd.O(N0(), null, m20(this, null, 29), 3)
            } else if (type == 5) {
                zd.O(N0(), null, qj0(this, null, 0), 3)
            }
        }
    }

    override fun S0() {
        tryEmitRelease()
    }

    fun emitPress(continuation: Continuation<Any?>): Any? {
        val frame: nc0
        // Reuses the caller's frame only when it is an nc0 of kind 4 whose label has the sign bit
        // set, which marks a resume. Clearing the bit makes the label read 0 or 1 again. Any other
        // continuation is wrapped in a fresh frame.
        if (continuation is nc0 && b.a(continuation.h, 4) && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j = continuation.j - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = nc0(this, continuation, 4)
        }
        val result = frame.i
        when (frame.j) {
            0 -> {
                xf1.H(result)
                // An Enter that is already open is not emitted twice; the call then just returns
                // rb2.a.
                if (pressInteraction == null) {
                    val press = HoverInteraction.Enter()
                    // The Enter is kept in the frame so that the label-1 branch can record it
                    // after a suspended emit resumes.
                    frame.l = press
                    frame.j = 1
                    val outcome = interactionSource.a(press, frame)
                    if (outcome === uw.COROUTINE_SUSPENDED) {
                        return uw.COROUTINE_SUSPENDED
                    }
                    // Recorded only once the emit has completed, so while the emit is suspended
                    // pressInteraction stays null until the resume.
                    pressInteraction = press
                }
            }
            1 -> {
                val press = frame.l as HoverInteraction.Enter
                xf1.H(result)
                pressInteraction = press
            }
            else -> {
                // Any other label is reported through fb.s and the call yields null.
                fb.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return rb2.a
    }

    fun emitRelease(continuation: Continuation<Any?>): Any? {
        val frame: nc0
        // Uses the same frame test as emitPress, keyed to kind 5.
        if (continuation is nc0 && b.a(continuation.h, 5) && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j = continuation.j - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = nc0(this, continuation, 5)
        }
        val result = frame.i
        when (frame.j) {
            0 -> {
                xf1.H(result)
                val press = pressInteraction
                if (press != null) {
                    // The Exit carries the Enter it closes.
                    val release = HoverInteraction.Exit(press)
                    frame.j = 1
                    val outcome = interactionSource.a(release, frame)
                    if (outcome === uw.COROUTINE_SUSPENDED) {
                        return uw.COROUTINE_SUSPENDED
                    }
                    // Cleared only after the emit returns, or in the label-1 branch after it
                    // resumes.
                    pressInteraction = null
                }
            }
            1 -> {
                xf1.H(result)
                pressInteraction = null
            }
            else -> {
                fb.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return rb2.a
    }

    fun tryEmitRelease() {
        val press = pressInteraction
        if (press != null) {
            val release = HoverInteraction.Exit(press)
            // interactionSource.b is called without a continuation, so the field is cleared as
            // soon as this call returns.
            interactionSource.b(release)
            pressInteraction = null
        }
    }

    override fun s0() {
        tryEmitRelease()
    }
}
