@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

/**
 * The app's animatable value (the value animation that FloatAnimationDefaults.rememberAnimatedValue
 * remembers and CanvasTaskCoroutine2 cases 1 and 2 drive): a value that animateTo moves toward a
 * target frame by frame with a spec (a BaseMarker), through the converters of a Variant (first
 * turns a value into an AnimationValue, second turns one back). A new animateTo cancels the one
 * still running and starts from the value and velocity it reached.
 */
class AnimationStep2(initialValue: Any?, @JvmField val converter: Variant, @JvmField val visibilityThreshold: Any?) {
    /** The running value, velocity and frame times; as a State it is what the animation shows. */
    @JvmField val initialValue: AnimationState = AnimationState(converter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false)

    /** The target of the last animateTo (the start value until one runs). */
    val targetState: MutableState<Any?> = mutableStateOf(initialValue)

    private val mutex = MutatorMutex()

    /** The value the animation has reached. */
    fun currentValue(): Any? = initialValue.value

    /** Whether a run of animateTo is going on (RetryCoroutine sets it, finish clears it). */
    val running: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Animates to target with spec (without one, the default spring at this visibility threshold),
     * from the value and velocity reached: the run is RetryCoroutine's, inside the mutex.
     */
    suspend fun animateTo(target: Any?, spec: BaseMarker?) {
        val state = initialValue
        val request = RequestSpec(spec ?: SizedModifierData(visibilityThreshold), converter, state.value, target, state.velocityVector)
        val velocity = (converter.second as Function1<Any?, Any?>)(state.velocityVector)
        mutex.mutate(block = RetryCoroutine(this, velocity, request, state.lastFrameTimeNanos))
    }

    /** Takes in one frame of a run: the value, velocity, frame times and running flag it reached. */
    fun updateState(frame: AnimationState) {
        val state = initialValue
        state.valueHolder.value = frame.value
        state.velocityVector = AppDispatchers.copy(frame.velocityVector)
        state.finishedTimeNanos = frame.finishedTimeNanos
        state.lastFrameTimeNanos = frame.lastFrameTimeNanos
        state.isRunning = frame.isRunning
    }

    /** Ends a run, finished or cancelled: at rest, no frame time, not running. */
    fun finish() {
        val state = initialValue
        state.velocityVector.reset()
        state.lastFrameTimeNanos = Long.MIN_VALUE
        state.isRunning = false
        running.value = false
    }

    companion object {
        /** animateTo for a caller that hands its continuation in itself: Unit, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun animateTo(step: AnimationStep2, target: Any?, spec: BaseMarker?, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { step.animateTo(target, spec) }
    }
}

/** Runs of a value frame by frame (Compose's AnimationState.animate, as RetryCoroutine calls it). */
object AnimationFrames {
    /**
     * Runs request on state, one step a frame (play time counted from startTimeNanos, or without one
     * from the first frame), calling onFrame after each, until the run has ended; then state is no
     * longer running and holds the time it finished.
     */
    suspend fun animate(state: AnimationState, request: RequestSpec, startTimeNanos: Long, onFrame: () -> Unit) {
        state.isRunning = true
        try {
            var startNanos = startTimeNanos
            do {
                val frameNanos = withFrameNanos { it }
                if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
                val playTime = frameNanos - startNanos
                state.valueHolder.value = request.valueAt(playTime)
                state.velocityVector = request.velocityAt(playTime)
                state.lastFrameTimeNanos = frameNanos
                if (request.isFinished(playTime)) {
                    state.finishedTimeNanos = frameNanos
                    state.isRunning = false
                }
                onFrame()
            } while (state.isRunning)
        } catch (e: CancellationException) {
            state.isRunning = false
            throw e
        }
    }
}
