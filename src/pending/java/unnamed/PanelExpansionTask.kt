/*
 * Runs one of four coroutine bodies, chosen by kind, and casts the four untyped constructor values
 * to whatever that kind expects. Kind 0 repeats gesture handling on a pointer-input scope. Kind 1
 * loads a resource on the IO dispatcher only while the state holds none. Kind 2 runs a render step
 * in the job's context and then dequeues the request. Any other kind moves a panel toward a target
 * value. setPanelExpansion sends an "expansion" request to the host and stores the reply in the
 * color state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.Pair
// Kind 0 has the shape of foundation's detectTapGestures body (as CoroutineTask2 13): a press scope made on the
// pointer-input scope, then awaitEachGesture over the gesture lambda (InputHandler, the library's anonymous one).
import androidx.compose.ui.input.pointer.PointerInputScope as InputScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl as InputTracker
import androidx.compose.foundation.gestures.awaitEachGesture

class PanelExpansionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<Any?>?,
    // Selects which of the merged task bodies this instance runs.
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegating to the run extension makes the caller's scope the receiver, so kind 0 can hand it
     * to the handler as this.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.run() {
        // The else branch takes every byte other than 0, 1 and 2, negative values included.
        when (kind.toInt()) {
            0 -> {
                val input = fourth as InputScope
                val tracker = InputTracker(input)
                val handler = InputHandler(first as Action<*>, second as Target, third as Action<*>, tracker, this, null, 1)
                input.awaitEachGesture(handler)
            }
            1 -> {
                val resource = fourth as MutableState<LoadedResource?>
                // The null check means a resource is loaded once; if the block yields null, the
                // next run loads again.
                if (resource.value == null) {
                    val block = TaskBlock(first as CanvasHost, third as String, second as Context, null, 26)
                    resource.value = withContext(Dispatchers.IO, block)
                }
            }
            2 -> {
                val request = second as LifecycleObserver2
                val owner = third as RenderOwner
                val job = first as RenderJob
                // If the animatable holds no progress, no start position is recorded.
                val progress = (fourth as AnimatableRef).value as RenderProgress?
                if (progress != null) {
                    progress.start = Geometry.snapshot(job.position)
                }
                try {
                    val step = RenderStep(job, null, 2)
                    // The current coroutine's job is passed into the block as its parent.
                    val parent = coroutineContext.job
                    withContext(job.context, TaskBlock(step, job, parent, null, 14))
                } finally {
                    // Sitting in finally, the removal also happens when the render step throws or
                    // is cancelled.
                    owner.queue().remove(request)
                }
            }
            else -> {
                val target = fourth as String?
                val current = second as MutableState<String?>
                val state = first as ColorState
                val host = third as CanvasHost
                // The target takes precedence over the current value: target null and current
                // "colors" gives "colors". If both are null, nothing is written.
                val nextValue = target ?: current.value ?: return
                current.value = nextValue
                val nextState = state.buildRequest()
                // Falls back to 200 ms when the host config lacks the key.
                val duration = host.getConfig().optLong("panel_expansion_ms", 200L)
                PanelExpansionSupport.delayAndRun(
                    duration,
                    true,
                    ExpansionStep(target, nextState, state, nextValue, host, null, 16)
                )
                // A null target means closing, so the panel value and the current name are cleared
                // after the delayed step.
                if (target == null) {
                    state.panelValue.value = null
                    current.value = null
                    state.notifyChanged()
                } else {
                    // Each time the host-derived float changes, the collector receives it, and
                    // this suspends for as long as the flow keeps emitting.
                    snapshotFlow(HostPanelReader(host, state, 2) as () -> Float)
                        .collect(PanelProgressCollector(state, host, nextValue, nextState, target))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun setPanelExpansion(
            state: ColorState,
            host: CanvasHost,
            panel: String,
            from: JSONObject,
            target: String?,
            progress: Float
        ) {
            // The heights span 0 to the state's density, and closing is true exactly when no
            // target is given.
            val request = JsonBuilder.jsonObjectOf(
                Pair("type", "expansion"),
                Pair("panel", panel),
                Pair("heights", JSONArray(listOf(0.0f, state.density))),
                Pair("progress", progress),
                Pair("from", from),
                Pair("closing", target == null)
            )
            val response = PanelExpansionSupport.sendAction(host, request)
            // The reply is stored before notifying, so listeners read the new value.
            state.panelValue.value = response
            state.notifyChanged()
        }
    }
}
