package unnamed

import androidx.compose.runtime.withFrameNanos
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The panel expansion's two steps under the holder name PanelExpansionCoroutine calls them by:
 * sendAction hands the expansion message to the engine and returns its answer (the expanded panel);
 * delayAndRun runs the expansion over durationMs, handing the block its progress from 0 to 1 on each
 * frame (with immediate, the block gets progress 0 before the first frame).
 */
object PanelExpansionSupport {
    suspend fun sendAction(host: CanvasHost, message: JSONObject): Any? = IdProvider.reply(host, message)

    suspend fun delayAndRun(durationMs: Long, immediate: Boolean, block: suspend (Float) -> Unit) {
        if (immediate) {
            block(0.0f)
        }
        if (durationMs <= 0L) {
            block(1.0f)
            return
        }
        val start = withFrameNanos { it }
        var progress = 0.0f
        while (progress < 1.0f) {
            val now = withFrameNanos { it }
            progress = ((now - start) / 1_000_000f / durationMs).coerceIn(0.0f, 1.0f)
            block(progress)
        }
    }
}
