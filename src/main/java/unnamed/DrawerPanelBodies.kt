@file:JvmName("DrawerPanelBodies")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

// The bodies of a drawer's panels as the drawer column lays them out (LayerListContent): a panel shown
// by its engine JSON, and the layer properties of the selected layer. Text is in the theme's text colour.

@Composable
private fun themeText(): Color = Color((PanelComposables.localMetrics.current as ThemeColors).text.toULong())

/**
 * A panel of a drawer column by its engine JSON: its title (else its id) in the panel's space. The
 * engine's state, the filter defaults, the picked colour and the action callback are the panel's
 * inputs; this plain body shows the panel's name only.
 */
@Composable
fun renderPanel(
    host: CanvasHost,
    state: JSONObject,
    panel: JSONObject,
    modifier: Modifier,
    elevated: Boolean,
    hasFilterTypes: Boolean,
    defaults: JSONObject?,
    color: JSONObject?,
    onAction: Transformer<*, *>?,
    first: Any? = null,
    second: Any? = null,
) {
    Box(modifier.testTag("drawer-panel-body-" + panel.optString("id"))) {
        BasicText(
            panel.optString("title", panel.optString("id")),
            Modifier.padding(12.dp),
            style = TextStyle(color = themeText()),
        )
    }
}

/**
 * The layer properties of the selected layer (engine state "layers", the one marked selected): its
 * name, opacity in percent and blend mode, in a column at most height dp high.
 */
@Composable
fun layerProperties(
    host: CanvasHost,
    state: JSONObject,
    expanded: Boolean,
    progress: Float,
    height: Float,
    footerHeight: Float,
    tag: String?,
    compact: Boolean = false,
    first: Any? = null,
    second: Any? = null,
    panel: JSONObject?,
    third: Any? = null,
    onMeasured: Transformer<*, *>?,
) {
    val layers = state.optJSONArray("layers")
    var layer: JSONObject? = null
    if (layers != null) {
        for (index in 0 until layers.length()) {
            val candidate = layers.optJSONObject(index) ?: continue
            if (candidate.optBoolean("selected")) layer = candidate
        }
    }
    val text = themeText()
    Column(
        Modifier.fillMaxWidth().heightIn(max = height.dp).padding(12.dp).testTag(tag ?: "layer-properties")
    ) {
        if (layer != null) {
            BasicText(layer.optString("name"), style = TextStyle(color = text))
            BasicText("${Math.round(layer.optDouble("opacity", 1.0) * 100)}%", style = TextStyle(color = text))
            BasicText(layer.optString("blend"), style = TextStyle(color = text))
        }
    }
}
