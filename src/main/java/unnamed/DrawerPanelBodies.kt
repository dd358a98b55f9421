@file:JvmName("DrawerPanelBodies")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import org.json.JSONArray
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

// The bodies of a drawer's panels as the drawer column lays them out (LayerListContent): a panel shown
// by its engine JSON, and the layer properties of the selected layer. Text is in the theme's text colour.

@Composable
private fun themeText(): Color = Color((PanelComposables.localMetrics.current as ThemeColors).text.toULong())

/**
 * A panel of a drawer column by its engine JSON: the "layers" panel is the layer list of the engine's
 * state (LayerPanels.layersPanel, as the control panel's "layers" body), the "color" panel the colour
 * panel (CanvasComposeUtils.colorPanel, as the control panel's colour wheel, fitted by its own fit_layout
 * request), any other its title (else its id) in the panel's space. The filter defaults, the picked
 * colour (the drawer's colour fit) and the action callback are the panel's inputs; these bodies don't read them.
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
        if (panel.optString("id") == "color") CanvasComposeUtils.colorPanel(host, 0f, 0f, null, null, currentComposer, 0, 0x1e) else
        if (panel.optString("id") == "layers") layersPanel(host, state, Modifier) else BasicText(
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

// The control panel's bodies (ControlPanelContent: one column of engine "control" entries) that no
// first-commit composable holds, each from the engine state the panel is given.

/** A row of text in the theme's text colour (a selected row on the theme's selection colour), tapped to onTap. */
@Composable
private fun panelRow(text: String, selected: Boolean, tag: String, onTap: (() -> Unit)?) {
    val theme = PanelComposables.localMetrics.current as ThemeColors
    var modifier = Modifier.fillMaxWidth().testTag(tag)
    if (selected) modifier = modifier.background(Color(theme.selection.toULong()))
    if (onTap != null) modifier = modifier.clickable { onTap() }
    BasicText(text, modifier.padding(8.dp), style = TextStyle(color = Color(theme.text.toULong())))
}

/** Control "properties": the selected layer's properties (layerProperties) at their full height. */
@Composable
fun propertiesPanel(host: CanvasHost, state: JSONObject) {
    layerProperties(host, state, true, 1f, 480f, 0f, "properties-panel", panel = null, onMeasured = null)
}

/**
 * Controls "tools", "brushes", "brush_sets" and "sculpt_sets": the entries of that tool panel, from the
 * engine's reply to its "tool_panel" request when the panel holds one (toolState), else from the state's
 * "tool_panels"; each entry a row, the selected one marked, a tap activates it ({"type": "activate_tile"}).
 */
@Composable
fun toolListPanel(host: CanvasHost, state: JSONObject, control: String, toolState: JSONObject?) {
    val source = toolState?.opt(control) ?: state.optJSONObject("tool_panels")?.opt(control)
    val entries = when (source) {
        is JSONArray -> source
        is JSONObject -> source.optJSONArray("groups") ?: source.optJSONArray("items") ?: JSONArray()
        else -> JSONArray()
    }
    Column(Modifier.fillMaxWidth().testTag("tool-list-$control")) {
        for (index in 0 until entries.length()) {
            val entry = entries.optJSONObject(index) ?: continue
            val id = entry.optString("id")
            panelRow(entry.optString("name", entry.optString("label", id)), entry.optBoolean("selected"), "tool-list-item-$id") {
                host.sendCanvasCommand(JSONObject().put("type", "activate_tile").put("id", id))
            }
        }
    }
}

/** Control "stats": the open document's figures from the engine state (its size and layer count). */
@Composable
fun statsPanel(host: CanvasHost) {
    val state = host.getModel()?.optJSONObject("state") ?: JSONObject()
    val document = state.optJSONObject("document") ?: JSONObject()
    Column(Modifier.fillMaxWidth().testTag("stats-panel")) {
        for (key in document.keys()) {
            val value = document.opt(key)
            if (value is JSONObject || value is JSONArray) continue
            panelRow("$key: $value", false, "stats-$key", null)
        }
        panelRow("layers: ${state.optJSONArray("layers")?.length() ?: 0}", false, "stats-layers", null)
    }
}

/**
 * Control "adjustments": the filter picker the engine's state holds ("filter_picker"): its filter categories
 * in a lazy column beside the chosen category's filters in a grid. The categories are the first commit's
 * FilterCategoryAction 0 (a row each, SwitchableContentLambda 8: a tap picks the category); each filter is
 * its ToolSettingHandler 0 tile (FilterPanelContent 3 in its tooltip: a tap sends the filter's action), with
 * the preview the engine gave it, which this panel's preview cache keeps (its placeholder until then).
 */
@Composable
fun adjustmentsPanel(host: CanvasHost, state: JSONObject, modifier: Modifier, compact: Boolean = false, onAction: Any? = null) {
    val picker = state.optJSONObject("filter_picker") ?: JSONObject()
    val filters = picker.optJSONArray("filters") ?: JSONArray()
    val theme = PanelComposables.localMetrics.current as ThemeColors
    val density = androidx.compose.ui.platform.LocalDensity.current.density
    val tileHeight = remember { GestureStateHolder() }
    val previews = remember(host) { FilterPreviewCache(host) }
    val shown = (0 until filters.length()).map { filters.getJSONObject(it).getString("id") }
    // The previews of the filters shown, asked for while they show (the first commit's preview poll,
    // CanvasSessionTask 24, over this panel's cache); a new list of filters starts it anew.
    LaunchedEffect(previews, shown) {
        previews.filters.clear()
        previews.filters["shown"] = shown
        previews.enabled = true
        previews.generation++
        CanvasSessionTask(previews, 24.toByte()).invoke(this)
    }
    Row(modifier.fillMaxWidth().testTag("adjustments-panel"), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        ContentSlotBinder.renderList(
            0, 508, null, null, null, null, FilterCategoryAction(0.toByte(), host, picker, picker), currentComposer,
            rememberLazyListState(), Modifier.width(128.dp).fillMaxHeight().testTag("filter-categories"), null, false,
        )
        LazyVerticalGrid(GridCells.Adaptive(96.dp), Modifier.weight(1f).fillMaxHeight().testTag("filter-tiles"),
            verticalArrangement = Arrangement.spacedBy(6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items(filters.length(), key = { filters.getJSONObject(it).optString("id") }) { index ->
                val filter = filters.getJSONObject(index)
                ToolSettingHandler(filter, density, tileHeight, filter.getString("id"), picker, theme, host, previews, 0.toByte())
                    .invoke(LayoutPair3(), currentComposer, 0)
            }
        }
    }
}

/** Control "brush_color": the brush's colour (engine state "brush".color, its "argb") as a swatch and its hex. */
@Composable
fun brushColorPanel(host: CanvasHost) {
    val color = host.getModel()?.optJSONObject("state")?.optJSONObject("brush")?.optJSONObject("color")
    val argb = (color?.optLong("argb", 0xFF000000L) ?: 0xFF000000L).toInt()
    Row(Modifier.fillMaxWidth().testTag("brush-color-panel"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(24.dp).background(Color(argb)))
        BasicText(color?.optString("hex", String.format("#%06X", argb and 0xFFFFFF)) ?: "", style = TextStyle(color = themeText()))
    }
}

/** A preset button (Flows.addPreset): content in a box of modifier, described by contentDescription; a tap sends tap to the engine. */
@Composable
fun presetButton(host: CanvasHost, contentDescription: String, tap: JSONObject, modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier.semantics { this.contentDescription = contentDescription }.clickable { host.sendCanvasCommand(tap) },
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) { content() }
}
