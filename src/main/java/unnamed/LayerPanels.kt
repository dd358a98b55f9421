@file:JvmName("LayerPanels")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The control panel's "layers" body (ControlPanelContent): the document's layers from the engine state
 * ("layers", top first as the engine lists them), each a row with its name and opacity, the selected one
 * on the theme's selection colour; a tap selects the layer ({"type": "layer_touch", "phase": "down"}).
 */
@Composable
fun layersPanel(
    host: CanvasHost,
    state: JSONObject,
    modifier: Modifier,
    header: Any? = null,
    compact: Boolean = false,
    onAction: Any? = null,
) {
    val theme = PanelComposables.localMetrics.current as ThemeColors
    val layers = state.optJSONArray("layers")
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).testTag("layers-panel")) {
        if (layers != null) {
            for (index in 0 until layers.length()) {
                val layer = layers.optJSONObject(index) ?: continue
                val id = layer.optLong("id")
                var row = Modifier.fillMaxWidth().testTag("layer-row-$id")
                if (layer.optBoolean("selected")) row = row.background(Color(theme.selection.toULong()))
                row = row.clickable {
                    host.sendCanvasCommand(JSONObject().put("type", "layer_touch").put("phase", "down").put("id", id))
                }
                BasicText(
                    layer.optString("name") + "  " + Math.round(layer.optDouble("opacity", 1.0) * 100) + "%",
                    row.padding(8.dp),
                    style = TextStyle(color = Color(theme.text.toULong())),
                )
            }
        }
    }
}
