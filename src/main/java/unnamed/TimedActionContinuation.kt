/*
 * Runs one timed step: it animates from fromValue to toValue over the step's duration_ms, then
 * sends the step's optional action to the canvas host if the controller's sessionId still equals
 * index. If no action was sent and the session still matches, the finally block resets progress,
 * sets visibleState false and clears pendingJob, even when the step is cancelled or throws.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.json.JSONObject

class TimedActionContinuation(
    private val stepJson: JSONObject,
    private val index: Int,
    private val controller: MenuInputSession,
    private val fromValue: Float,
    private val toValue: Float,
) {
    suspend fun run() {
        // Records whether an action was sent, so the finally block skips the reset.
        val holder = Ref.BooleanRef()
        try {
            ScopeUtils.runTimed(
                stepJson.getLong("duration_ms"),
                true,
                FloatAnimation(fromValue, toValue, controller, null, 1),
            )
            // A different sessionId means a newer step took over, so this one neither sends nor
            // resets.
            if (index == controller.sessionId) {
                val action = stepJson.optJSONObject("action")
                if (action != null) {
                    holder.value = true
                    controller.canvasHost.sendCanvasCommand(action)
                }
            }
        } finally {
            // Reset the session unless an action took over.
            if (index == controller.sessionId && !holder.value) {
                controller.progress.update(0.0f)
                controller.visibleState.setValue(false)
                controller.pendingJob = null
            }
        }
    }
}
