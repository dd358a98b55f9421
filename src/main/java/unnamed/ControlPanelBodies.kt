@file:JvmName("ControlPanelBodies")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject

// The control panel's bodies (ControlPanelContent) that need the app's waiting classes: the brush size
// presets (BrushSizePresets), the tool settings (ToolSettingComposable) and the histogram / waveform chart.

/**
 * Control "size_presets": the engine's brush size presets (config "size_presets": "presets", each a value
 * and a label, and "button", a button's width and height in dp) in a row, the one at the brush's
 * diameter marked (BrushSizePresets; each preset button sends set_brush_size).
 */
@Composable
fun sizePresetsPanel(host: CanvasHost, diameter: Float) {
    val config = host.getConfig().optJSONObject("size_presets") ?: return
    val presets = config.optJSONArray("presets") ?: JSONArray()
    val button = config.optJSONArray("button") ?: JSONArray(listOf(36, 36))
    val theme = PanelComposables.localMetrics.current as ColorTheme
    val items = (0 until presets.length()).map { presets.getJSONObject(it) }
    val content = remember(config.toString(), host, diameter, theme) { BrushSizePresets(items, host, button, diameter, theme) }
    Row(Modifier.fillMaxWidth().testTag("size-presets"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        content.invoke(WeightModifier.INSTANCE, currentComposer, 0)
    }
}

/**
 * One preset's face (PresetContent): a dot of the preset's size (at most 28 dp, and what the button leaves over its label) in the
 * theme's text colour over its label, on the theme's selection colour while the brush has that size.
 */
@Composable
fun presetFace(brushSize: Float, value: Float, theme: ColorTheme, label: String) {
    val text = Color(theme.text.toULong())
    val selected = brushSize == value
    Column(
        Modifier.background(if (selected) Color(theme.selectedBackground.toULong()) else Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val dot = value.coerceIn(2f, 28f)
        Box(Modifier.weight(1f).aspectRatio(1f, true), contentAlignment = Alignment.Center) {
            Box(Modifier.sizeIn(maxWidth = dot.dp, maxHeight = dot.dp).fillMaxSize().background(text, CircleShape))
        }
        BasicText(label, style = TextStyle(color = text, fontSize = 10.sp))
    }
}

/**
 * Control "tool_settings": the current tool's settings (engine state "tool_setting_controls", each an id,
 * label, value and numeric control), one ToolSettingComposable row each in the full (labelled) form, for
 * the tool bar context the state names ("toolbar_context_generation", which the rows' changes carry).
 */
@Composable
fun toolSettingsPanel(host: CanvasHost, state: JSONObject) {
    val settings = state.optJSONArray("tool_setting_controls") ?: return
    val generation = state.optLong("toolbar_context_generation")
    val metrics = PanelComposables.rememberPanelMetrics(currentComposer)
    val row = remember(host, generation, metrics) {
        ToolSettingComposable(host, generation, SettingSizing(metrics.controlHeight, metrics.spacing))
    }
    Column(Modifier.fillMaxWidth().testTag("tool-settings")) {
        for (index in 0 until settings.length()) {
            row.invoke(settings.getJSONObject(index), false, currentComposer, 0)
        }
    }
}

/**
 * Controls "histogram" and "waveform": the engine's values for that chart (engine state under the
 * control's name, a list of numbers from 0 to 1) as bars across the panel's width.
 */
@Composable
fun graphPanel(host: CanvasHost, state: JSONObject, control: String, header: Any? = null, compact: Boolean = false) {
    val values = state.optJSONArray(control) ?: JSONArray()
    val color = Color((PanelComposables.localMetrics.current as ThemeColors).text.toULong())
    Canvas(Modifier.fillMaxWidth().height(96.dp).testTag("chart-$control")) {
        val count = values.length()
        if (count == 0) return@Canvas
        val width = size.width / count
        for (index in 0 until count) {
            val value = values.optDouble(index, 0.0).toFloat().coerceIn(0f, 1f)
            drawRect(color, Offset(index * width, size.height * (1 - value)), Size(width, size.height * value))
        }
    }
}
