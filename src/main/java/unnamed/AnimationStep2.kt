@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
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

    /** Animates to target with spec (without one, the default spring at this visibility threshold). */
    suspend fun animateTo(target: Any?, spec: BaseMarker?) {
        mutex.mutate {
            val state = initialValue
            targetState.value = target
            val animation = (spec ?: SizedModifierData(visibilityThreshold)).resolve(converter)
            val toVector = converter.first as Function1<Any?, Any?>
            val fromVector = converter.second as Function1<Any?, Any?>
            val startVector = toVector(state.value) as AnimationValue
            val targetVector = toVector(target) as AnimationValue
            val startVelocity = state.velocityVector
            val length = animation.getLength(startVector, targetVector, startVelocity)
            state.isRunning = true
            try {
                var startNanos = Long.MIN_VALUE
                var playTime: Long
                do {
                    val frameNanos = withFrameNanos { it }
                    if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
                    playTime = frameNanos - startNanos
                    state.valueHolder.value = fromVector(animation.step(playTime, startVector, targetVector, startVelocity))
                    state.velocityVector = animation.edge(playTime, startVector, targetVector, startVelocity)
                    state.lastFrameTimeNanos = frameNanos
                } while (animation.isEnabled || playTime < length)
                state.finishedTimeNanos = state.lastFrameTimeNanos
                state.velocityVector = state.velocityVector.newZero()
            } finally {
                state.lastFrameTimeNanos = Long.MIN_VALUE
                state.isRunning = false
            }
        }
    }

    companion object {
        /** animateTo for a caller that hands its continuation in itself: Unit, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun animateTo(step: AnimationStep2, target: Any?, spec: BaseMarker?, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { step.animateTo(target, spec) }
    }
}
