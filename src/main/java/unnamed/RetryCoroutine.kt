package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import unnamed.AnimationFrames as ComposeHelpers

class RetryCoroutine(private val loader: AnimationStep2, private val input: Any?, private val request: RequestSpec, private val timeoutMs: Long) : suspend () -> kotlin.Pair<Int, AnimationState> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): kotlin.Pair<Int, AnimationState> {
        val req = this.request
        val step = this.loader
        val current = step.initialValue
        // finish() runs both on normal completion and on cancellation; the cancellation is
        // rethrown so the caller still sees it.
        try {
            current.velocityVector = (step.converter.first as (Any?) -> Any?)(this.input) as AnimationValue
            // Target and running flag are set before the animation starts, so observers see them
            // during it.
            step.targetState.value = req.target
            step.running.value = true
            val value = current.valueHolder.value
            val vector = AppDispatchers.copy(current.velocityVector)
            val startTime = current.lastFrameTimeNanos
            val active = current.isRunning
            val state = AnimationState(current.converters, value, vector, startTime, Long.MIN_VALUE, active)
            val timer = Ref.BooleanRef()
            val callback = { step.updateState(state) }
            ComposeHelpers.animate(state, req, timeoutMs, callback)
            // Reason is 1 when the callback set the timer flag during the animation, otherwise 2.
            val reason = if (timer.value) 1 else 2
            step.finish()
            return kotlin.Pair(reason, state)
        } catch (e: CancellationException) {
            step.finish()
            throw e
        }
    }
}
