/*
 * Drives the float value toward zero frame by frame: animateToZero keeps running a step built from
 * this object and the caller's delta callback, calls the frame callback after each step, and
 * resets the shared idle state at the end.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import unnamed.AnimationKeys as Objects2
import androidx.compose.ui.MotionDurationScale

class Animatable2(data: SizedModifierData) {
    var isAnimating = false
    val mutatorMutex = data.create(Objects2.animationKey)
    var lastFrameNanos: Long = Long.MIN_VALUE
    var value: Float
        get() = animationValue
        set(newValue) {
            animationValue = newValue
        }

    /** The value's storage, under the name the Java step that hands the rest over (MultiStepCallback 24) reads. */
    @JvmField var animationValue = 0f
    var animationState = zeroValue

    suspend fun animateToZero(
        onDelta: SwitchLambda,
        onFrame: ActionTask3
    ) {
        if (isAnimating) {
            Logger2.report("animateToZero called while previous animation is running")
        }
        // The scale comes from the MotionDurationScale in the coroutine context, or 1 when none is
        // present; a scale of 0 stops the loop after its first step.
        val focusedRect = coroutineContext[LayoutKeys.durationScaleKey] as MotionDurationScale?
        val scale = focusedRect?.factor() ?: 1f
        isAnimating = true
        try {
            while (!(abs(value) < 0.01f)) {
                xd.C(coroutineContext).d(
                    ActionHandler6(scale, this, onDelta, 7)
                )
                onFrame.invoke()
                if (scale == 0f) {
                    break
                }
            }
            // A value still nonzero here, such as 0.004 or one cut short by a zero scale, gets one
            // last step and frame.
            if (abs(value) != 0f) {
                xd.C(coroutineContext).d(
                    MultiStepCallback(this, onDelta, 24)
                )
                onFrame.invoke()
            }
        } finally {
            // Runs on completion, failure or cancellation, so the flags reset every time.
            lastFrameNanos = Long.MIN_VALUE
            animationState = zeroValue
            isAnimating = false
        }
    }

    companion object {
        val zeroValue = ScalarVector(0f)
    }
}
