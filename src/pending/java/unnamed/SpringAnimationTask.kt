/*
 * Drives a mouse-wheel scroll towards a target value. A remaining distance below the threshold is
 * dispatched whole. A larger one is dispatched in threshold-sized steps, each followed by a linear
 * tween of the shared animation state. After each step a settle check decides, through a shared
 * boolean, whether the loop runs again. The target and animation cells are read fresh on every
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import unnamed.AnimatableRef as ObjectCell
import kotlin.jvm.internal.Ref.BooleanRef as BooleanCell
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollSession
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic as ScrollDriver

/** The scroll animation's state: Compose's AnimationState of a Float. */
private typealias AnimatedValue = AnimationState<Float, AnimationVector1D>

/**
 * Moves the scroll position towards [target] in steps of at most [threshold],
 * animating each step and waiting for the position to settle in between.
 */
class SpringAnimationTask(
    private val target: FloatCell,
    private val animation: ObjectCell,
    private val settings: ObjectCell,
    private val threshold: Float,
    private val driver: ScrollDriver,
    private val speed: Float,
    private val tracker: ScrollController,
) : suspend (ScrollSession) -> Unit {

    override suspend fun invoke(session: ScrollSession) {
        // Starts true so the loop runs at least once. Each pass clears it, and only the settle
        // checks can set it again.
        val pending = BooleanCell()
        pending.value = true
        while (pending.value) {
            pending.value = false
            val delta = target.value - ((animation.value as AnimatedValue).value as Number).toFloat()
            // Below the threshold the whole remainder is dispatched at once, and the animation
            // state is not advanced here.
            if (abs(delta) < threshold) {
                with(driver) { session.dispatchMouseWheelScroll(delta) }
                pending.value = ScrollDriver.awaitSettle(driver, settings, target, tracker, animation, 50L)
            } else {
                // For example, target 300, current 0 and threshold 100 give a step of +100.
                val step = sign(delta) * threshold
                with(driver) { session.dispatchMouseWheelScroll(step) }
                val previous = animation.value as AnimatedValue
                val moved = previous.copy(value = (previous.value as Number).toFloat() + step)
                animation.value = moved
                // Duration is the remaining distance divided by speed, capped at 100. Continuing
                // the example with speed 1, the remaining 200 gives 200, which the cap turns into
                // 100.
                var durationMillis = (abs(target.value - (moved.value as Number).toFloat()) / speed).roundToInt()
                if (durationMillis > 100) {
                    durationMillis = 100
                }
                val start = animation.value as AnimatedValue
                val end = target.value
                val onSettled = SettleCheck(driver, settings, target, tracker, pending, 6)
                val progress = FloatCell()
                // The frame step begins from the animation's current value.
                progress.value = (start.value as Number).toFloat()
                start.animateTo(
                    end,
                    UiUtilsLibrary.tween(durationMillis, 2, LinearEasing),
                    true,
                    AnimationFrameStep(progress, driver, session, onSettled, 9),
                )
                // The frame callback may already have asked for another pass. Otherwise the code
                // waits for settling with 50 minus the duration, which is -50 at the 100 cap.
                if (!pending.value) {
                    pending.value = ScrollDriver.awaitSettle(
                        driver,
                        settings,
                        target,
                        tracker,
                        animation,
                        50L - durationMillis,
                    )
                }
            }
        }
    }
}
