package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

/** The tiles of a tiled drawer panel (CanvasComposeUtils.drawHostContent). */
object HostContent {
    /**
     * A tiled panel's tiles (panel "tiles": each an id and its control) in a row in the given space
     * (the caller sizes it from the tile layout dims); a tap on a tile activates it in the engine
     * (NativeInputTask's tile activation, with the panel's id and the tile's). The label is the control's label, title,
     * tool or control name, in the theme's text colour.
     */
    @JvmStatic
    @Composable
    fun hostContent(host: CanvasHost, panel: JSONObject, dims: JSONObject, state: CanvasState, modifier: Modifier, enabled: Boolean) {
        val text = Color((PanelComposables.localMetrics.current as ThemeColors).text.toULong())
        val panelId = panel.optString("id")
        val tiles = panel.optJSONArray("tiles")
        Row(modifier.testTag("drawer-tiles-$panelId"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (index in 0 until (tiles?.length() ?: 0)) {
                val tile = tiles!!.optJSONObject(index) ?: continue
                val control = tile.optJSONObject("control") ?: JSONObject()
                val label = control.optString("label", control.optString("title", control.optString("tool", control.optString("control"))))
                BasicText(
                    label,
                    Modifier.clickable(enabled) { NativeInputTask(host, panel, tile).invoke() }.padding(8.dp),
                    style = TextStyle(color = text),
                )
            }
        }
    }
}
