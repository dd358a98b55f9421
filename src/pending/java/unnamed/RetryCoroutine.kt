// Compose's own Animatable.runAnimation block (animation-core's Animatable$runAnimation$2: the animatable, the
// initial velocity, the Animation and the start time; AnimationStep2 is Animatable, the result its
// AnimationResult): a copy of a library internal that sets Animatable's private state (target, running flag,
// endAnimation), so the build can't take it; Animatable.animateTo runs the library's own. Kept here out of
// the build, the first commit's text with the library's names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.copy
import java.util.concurrent.CancellationException

class RetryCoroutine(private val loader: AnimationStep2, private val input: Any?, private val request: RequestSpec, private val timeoutMs: Long) : suspend () -> AnimationResult<Any?, AnimationVector> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): AnimationResult<Any?, AnimationVector> {
        val req = this.request
        val step = this.loader
        val current = step.internalState
        // endAnimation() runs both on normal completion and on cancellation; the cancellation is
        // rethrown so the caller still sees it.
        try {
            current.velocityVector = (step.typeConverter.convertToVector as (Any?) -> Any?)(this.input) as AnimationVector
            // Target and running flag are set before the animation starts, so observers see them
            // during it.
            step.targetValue = req.target
            step.isRunning = true
            val value = current.value
            val vector = current.velocityVector.copy()
            val startTime = current.lastFrameTimeNanos
            val active = current.isRunning
            val state = androidx.compose.animation.core.AnimationState(current.typeConverter, value, initialVelocityVector = vector, startTime, Long.MIN_VALUE, active)
            val timer = BooleanHolder()
            val callback = CanvasStateLambda(step, timer, state, 1)
            ComposeHelpers.animate(state, req, timeoutMs, callback)
            // Reason is BoundReached when the callback set the timer flag during the animation, otherwise Finished.
            val reason = if (timer.value) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            step.endAnimation()
            return AnimationResult(state, reason)
        } catch (e: CancellationException) {
            step.endAnimation()
            throw e
        }
    }
}
