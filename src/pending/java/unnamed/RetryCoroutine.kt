// Compose's own Animatable.runAnimation block (animation-core's Animatable$runAnimation$2: the animatable, the
// initial velocity, the Animation and the start time; AnimationStep2 is Animatable, ResultValueUpdater its
// AnimationResult): a copy of a library internal that sets Animatable's private state (target, running flag,
// endAnimation), so it can't compile against it; Animatable.animateTo runs the library's own. Kept here out of
// the build, in its first-commit text.
package unnamed

import java.util.concurrent.CancellationException

class RetryCoroutine(private val loader: AnimationStep2, private val input: Any?, private val request: RequestSpec, private val timeoutMs: Long) : suspend () -> ResultValueUpdater {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): ResultValueUpdater {
        val req = this.request
        val step = this.loader
        val current = step.state
        // finish() runs both on normal completion and on cancellation; the cancellation is
        // rethrown so the caller still sees it.
        try {
            current.vector = (step.converter.convert as (Any?) -> Any?)(this.input) as AnimationValue
            // Target and running flag are set before the animation starts, so observers see them
            // during it.
            step.target.value = req.target
            step.running.value = true
            val value = current.valueState.value
            val vector = AppDispatchers.copy(current.vector)
            val startTime = current.startTime
            val active = current.active
            val state = AnimationState(current.type, value, vector, startTime, Long.MIN_VALUE, active)
            val timer = BooleanHolder()
            val callback = CanvasStateLambda(step, timer, state, 1)
            ComposeHelpers.animate(state, req, timeoutMs, callback)
            // Reason is 1 when the callback set the timer flag during the animation, otherwise 2.
            val reason = if (timer.value) 1 else 2
            step.finish()
            return ResultValueUpdater(1, reason, state)
        } catch (e: CancellationException) {
            step.finish()
            throw e
        }
    }
}
