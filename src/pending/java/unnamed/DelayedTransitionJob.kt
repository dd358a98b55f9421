package unnamed

import androidx.compose.runtime.FloatState

import org.json.JSONObject

/** Waits for the layer, runs the delayed transition, then calls back or hands the chosen value to the layer. */
class DelayedTransitionJob(
    val layer: GlassOverlay,
    val animated: Boolean,
    val dataSource: JSONObject?,
    val callback: Action<*>,
    val config: MutableFlag,
    val dismissable: Boolean,
    val offsetX: Float,
    val offsetY: Float,
    val beginJson: JSONObject,
    val endJson: JSONObject,
    val state: CanvasState,
    val name: String,
    val stateHolder: FloatState,
    val optionsJson: JSONObject,
) {
    suspend operator fun invoke(scope: TaskScope) {
        // The frame commit comes before the 200 ms delay starts.
        layer.awaitFrameCommit()
        CoroutineHelper.delay(200L, animated, ReferenceCallable(dismissable, offsetX, offsetY,
            beginJson, endJson, dataSource, state, config, name, stateHolder, optionsJson,
            layer, null))
        // Without a data source the callback runs. Otherwise the layer is hidden with the config
        // value, and nothing happens if that value is null.
        if (dataSource == null) {
            callback.run()
        } else {
            (config.value as JSONObject?)?.let { layer.hide(it) }
        }
    }
}
