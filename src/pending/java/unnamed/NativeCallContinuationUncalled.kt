// The first commit's NativeCallContinuation kinds that nothing builds (frame clock request, clickable delayed press, scroll controller steps, animation step, delayed pointer signal: copies of Compose internals), kept here out of the build (moved unchanged from NativeCallContinuation.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.platform.ViewConfiguration as TapTimings
import androidx.compose.foundation.CombinedClickableNode as PlaybackHost
import androidx.compose.foundation.CombinedClickableNode.DoubleKeyClickState
// Kinds 8-10 are foundation's ScrollableNode launches: its key scroll (8, the jar's ScrollableNode$onKeyEvent$1 holds the node
// and the packed amount and runs scrollLogic.scroll(UserInput) over its anonymous scrollBy block, ScrollStep: the first
// commit's copy of that block is NativeCallContinuation2's stage 6, which keeps its receiver and calls scrollBy(amount, 1)) and its
// mouse-wheel (9) and trackpad (10) scroll-stopped launches (release = onScrollStopped); kind 12 is the pointer-input coroutine's (GestureScope's)
// withTimeout job (listener = pointerAwaiter, dispatch = resumeWith of a failed Result).
import androidx.compose.foundation.gestures.ScrollableNode as Playback
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TimestampEvent
import androidx.compose.ui.unit.Velocity
import kotlin.Result.Companion.failure as EventWrapper
// Kind 11 is foundation's selection magnifier launch (the jar's SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1$2$1
// holds the Animatable<Offset, AnimationVector2D> and the packed target offset, and runs animateTo(Offset(target),
// MagnifierSpringSpec)): the step is that Animatable, its target the Offset of the handle, its spec MagnifierSpringSpec.
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.MutatePriority

// The wrapper lines only hold the kinds: NativeCallContinuation's fields and run's head as the built class has them.
class NativeCallContinuationUncalled(
    private val nativeHandle: Long,
    private val payload: Any?,
    private val caseIndex: Byte,
) {
    suspend fun run(): Any? = when (caseIndex.toInt()) {
        0 -> pollFrameClock(payload as FrameClock)
        1 -> playbackFrames(payload as PlaybackHost)
        8 -> waitForUserInput(payload as Playback)
        9 -> waitForFrame(payload as Playback)
        10 -> waitForFrameNoWait(payload as Playback)
        11 -> runAnimationStep(payload as Animatable<Offset, AnimationVector2D>)
        12 -> delayedSignal(payload as PointerEventHandlerCoroutine<*>)
        // 13 and up (setNativeHandle) stand in NativeCallContinuation.kt again, built by ToggleValueJob.
        else -> null
    }

    private suspend fun pollFrameClock(frameClock: FrameClock) {
        frameClock.requests.send(nativeHandle)
    }

    private suspend fun playbackFrames(host: PlaybackHost) {
        // Total wait before the click is timeoutMillis. With minTimeMillis 40 and timeoutMillis
        // 300 it waits 40, enables the press, then waits 260.
        val timings = SharedUtils.currentValueOf(host, UiLocals.metrics) as TapTimings
        val start = timings.doubleTapMinTimeMillis
        val end = timings.doubleTapTimeoutMillis
        ContextUtils.delay(start)
        // With no press state for this handle, no signal is sent, but the click still fires.
        val pressState = host.doubleKeyClickStates.get(nativeHandle) as DoubleKeyClickState?
        if (pressState != null) {
            PressSignals.emit(pressState.kind, 0)
        }
        if (pressState != null) {
            pressState.doubleTapMinTimeMillisElapsed = true
        }
        ContextUtils.delay(end - start)
        host.onClick.invoke()
    }

    private suspend fun waitForUserInput(playback: Playback) {
        playback.scrollLogic.scroll(MutatePriority.UserInput, NativeCallContinuation2(nativeHandle, null, 6) as suspend NestedScrollScope.() -> Unit)
    }

    private suspend fun waitForFrame(playback: Playback) {
        playback.scrollLogic.onScrollStopped(Velocity(nativeHandle), true)
    }

    private suspend fun waitForFrameNoWait(playback: Playback) {
        playback.scrollLogic.onScrollStopped(Velocity(nativeHandle), false)
    }

    private suspend fun runAnimationStep(step: Animatable<Offset, AnimationVector2D>) {
        step.animateTo(
            targetValue = Offset(nativeHandle),
            animationSpec = MagnifierSpringSpec,
        )
    }

    private suspend fun delayedSignal(scope: PointerEventHandlerCoroutine<*>) {
        // Two delays total nativeHandle milliseconds, so the handle is read as a time here: 100
        // gives 92 then 8.
        ContextUtils.delay(nativeHandle - 8L)
        ContextUtils.delay(8L)
        scope.pointerAwaiter?.resumeWith(EventWrapper(TimestampEvent(nativeHandle)))
    }
}
