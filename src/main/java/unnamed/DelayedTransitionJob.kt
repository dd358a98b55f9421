package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer placement job (CanvasComposeUtils.updateDrawerPlacement launches it): hides the layer's
 * glass, runs the drawer's frames (DrawerFrameAnimation2) over 200 ms, then calls back (closing) or
 * shows the glass of the last frame on the layer.
 */
class DelayedTransitionJob(
    val layer: GlassOverlay,
    val animated: Boolean,
    val dataSource: JSONObject?,
    val callback: Action<*>,
    val config: MutableState<Any?>,
    val dismissable: Boolean,
    val offsetX: Float,
    val offsetY: Float,
    val beginJson: JSONObject?,
    val endJson: JSONObject?,
    val state: CanvasState,
    val name: String,
    val stateHolder: MutableFloatState,
    val optionsJson: JSONObject?,
) : suspend (CoroutineScope) -> Unit {
    /** The form the drawer placement builds: the canvas state as the ColorState it holds, then the job's continuation (unused). */
    constructor(layer: GlassOverlay, animated: Boolean, dataSource: JSONObject?, callback: Action<*>, config: MutableState<Any?>,
        dismissable: Boolean, offsetX: Float, offsetY: Float, beginJson: JSONObject?, endJson: JSONObject?, state: ColorState,
        name: String, stateHolder: MutableFloatState, optionsJson: JSONObject?, completion: Continuation<*>?) :
        this(layer, animated, dataSource, callback, config, dismissable, offsetX, offsetY, beginJson, endJson,
            state as CanvasState, name, stateHolder, optionsJson)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The glass is hidden before the 200 ms of frames start.
        layer.hide()
        val frame = DrawerFrameAnimation2(dismissable, offsetX, offsetY,
            beginJson, endJson, dataSource, state, config, name, stateHolder, optionsJson,
            layer, null)
        ScopeUtils.runTimed(200L, animated, frame)
        // Without a data source the callback runs. Otherwise the layer shows the glass of the
        // config value, and nothing happens if that value is null.
        if (dataSource == null) {
            callback.run()
        } else {
            (config.value as JSONObject?)?.let { layer.show(it) }
        }
    }
}
