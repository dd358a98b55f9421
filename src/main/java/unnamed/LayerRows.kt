@file:JvmName("LayerRows")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The layer list (the control panel's "layers" body): the engine's layers (state "layers", top first as the
 * engine lists them) in a lazy column keyed by layer id, each a row on the theme's selection colour while its
 * layer is selected: the layer's paint cell (LayerRowContent: thumbnail, content badge, selection toggle; a
 * click selects the layer, its touches go to the engine), its mask cell when it has a mask, then its name and
 * opacity. The thumbnails are those of the rows shown (ActionTask2 kind 1: "<id>:false" paint, "<id>:true"
 * mask), asked of the engine for the drawing file's epoch (BubbleImages.rememberLayerImages).
 */
@Composable
fun layerList(host: CanvasHost, state: JSONObject, modifier: Modifier) {
    val theme = PanelComposables.localMetrics.current as ThemeColors
    val array = state.optJSONArray("layers")
    val layers = (0 until (array?.length() ?: 0)).mapNotNull { array?.optJSONObject(it) }
    val layersState = remember(state) { mutableStateOf(layers) }
    val listState = rememberLazyListState()
    val keys = remember(listState, layersState) { ActionTask2(1.toByte(), listState, layersState, true) }
    val epoch = state.optJSONObject("document_file")?.optLong("epoch") ?: 0L
    val thumbnails = rememberLayerImages(host, epoch, keys)
    // The row being dragged, shared by the rows (a row's long press reads it with its own states).
    val dragState = remember { mutableStateOf<Any?>(null) }
    LazyColumn(modifier.fillMaxWidth().testTag("layers-panel"), listState) {
        items(layers, key = { it.optLong("id") }) { layer ->
            val id = layer.optLong("id")
            var row = Modifier.fillMaxWidth().testTag("layer-row-$id")
            if (layer.optBoolean("selected")) row = row.background(Color(theme.selection.toULong()))
            Row(row.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                layerCell(host, layer, false, dragState, thumbnails, theme)
                if (layer.optBoolean("has_mask")) layerCell(host, layer, true, dragState, thumbnails, theme)
                BasicText(
                    layer.optString("name") + "  " + Math.round(layer.optDouble("opacity", 1.0) * 100) + "%",
                    Modifier.padding(start = 8.dp),
                    style = TextStyle(color = Color(theme.text.toULong())),
                )
            }
        }
    }
}

/** One cell of a layer's row (LayerRowContent): its paint (mask false) or its mask, in a 36 dp box. */
@Composable
private fun layerCell(host: CanvasHost, layer: JSONObject, mask: Boolean, dragState: MutableState<Any?>,
        thumbnails: Map<String, *>, theme: ThemeColors) {
    val id = layer.optLong("id")
    val states = remember(id, mask) { List(7) { mutableStateOf<Any?>(null) } }
    val onToggle = rememberUpdatedState<() -> Unit> {}
    val cell = LayerRowContent(
        mask, !layer.optBoolean("visible", true), layer.optBoolean("group"), id, host, layer.optBoolean("clipped"),
        dragState, layer, layer, layer.optBoolean("selected"), false, onToggle, false, "",
        states[0], states[1], states[2], states[3], states[4], states[5], states[6], theme, thumbnails,
    )
    Box(Modifier.size(36.dp).testTag(if (mask) "layer-mask-$id" else "layer-cell-$id")) {
        cell.invoke(currentComposer, 0)
    }
}
