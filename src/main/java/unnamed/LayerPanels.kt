@file:JvmName("LayerPanels")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The control panel's "layers" body (ControlPanelContent): the layer list (LayerRows.layerList) of the engine
 * state's layers, in the modifier's bounds. The header, compact form and action the first commit's call leaves
 * at their defaults are not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun layersPanel(
    host: CanvasHost,
    state: JSONObject,
    modifier: Modifier,
    header: Any? = null,
    compact: Boolean = false,
    onAction: Any? = null,
) {
    layerList(host, state, modifier)
}
