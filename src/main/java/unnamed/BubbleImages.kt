@file:JvmName("BubbleImages")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The engine's brush stamp for a bubble (BubbleUiKt.drawBubbleStamp): the first commit's stamp poll
 * (ExportDialogContinuation 2, with the request, the host, [active] and the state it keeps the stamp in) runs
 * while [active]: each frame it asks the engine thread for the capture of the request's context
 * (ToolbarStampTask 0, with the request_id of the stamp last decoded) and decodes a new capture
 * ([spec, pixels]) off the main thread (DecodeCaptureTask: ResumableTask 3, the alpha mask of the spec's width
 * and height). Gives (spec with its extent, image), or null until the first capture.
 */
@Composable
fun rememberStampImage(host: CanvasHost, request: JSONObject, active: Boolean): kotlin.Pair<JSONObject, BitmapResult>? {
    val stamp = remember(host) { mutableStateOf<Any?>(null) }
    LaunchedEffect(host, request.toString(), active, block = ExportDialogContinuation(request, host, active, stamp, 2))
    return stamp.value as kotlin.Pair<JSONObject, BitmapResult>?
}

/**
 * The layer thumbnails a bubble or the layer list shows (BubbleUiKt.drawBubbleItem, layers kind; LayerRows): the
 * images of the thumbnail keys that [keys] gives (LayerThumbnailKey2: "<id>:<mask>", layer id, paint revision), by
 * key, for the drawing file of [epoch]. The keys are this call's group of a ThumbnailState, which the first commit's
 * thumbnail loop (SuspendTask 15) keeps up to date while there are keys: it asks the engine for the stale ones
 * (layer_thumbnails, at most 8 in flight), decodes each answered image (WorkerTask 5) and keeps it under its key,
 * so the map's readers recompose when it comes.
 */
@Composable
fun rememberLayerImages(host: CanvasHost, epoch: Long, keys: Action<*>): Map<String, BitmapResult> {
    val state = remember(host, epoch) { ThumbnailState(host) }
    val wanted = keys.invoke() as List<LayerThumbnailKey2>
    DisposableEffect(state, keys) { onDispose { state.layersByGroup.remove(keys) } }
    LaunchedEffect(state, keys, wanted) {
        // A call with no keys asks for nothing: with no group left the loop clears the images and ends.
        if (wanted.isEmpty()) state.layersByGroup.remove(keys) else state.layersByGroup[keys] = wanted
        SuspendTask(state, 15).invoke(this)
    }
    return state.thumbnails
}

/**
 * The colour swatch under a bubble's icon (BubbleUiKt.drawBubbleItem, "preview"): a bar of the
 * preview colour (ARGB) with rounded ends, in the given modifier's place and size.
 */
@Composable
fun previewSwatch(host: CanvasHost, preview: Int, modifier: Modifier) {
    Box(modifier.background(Color(preview), RoundedCornerShape(4.dp)))
}

/**
 * The HDR intensity arc of a colour bubble (BubbleUiKt.drawBubbleItem, colour kind) and of an HDR colour
 * panel (ColorPickerPanel, as Actions.editOverlay): the first commit's arc drawing (ArcDrawer) over the
 * modifier's area, from the engine's arc layout [arc] (null: the engine lays it out for the panel view's
 * "intensity", coloured by its "intensity_ramp") shifted by [offset] (dp, packed), scaled to the screen
 * density, with the EV caption of the layout [intensityState] ("intensity_caption"), which it draws when
 * [caption] (in the theme's text colour). The drag on the arc is not the arc's own: the bubble
 * controller's (BubbleGestureController, set_intensity: the canvas view hands it the bubble's touches)
 * or the panel's (Actions.editGestures), so the arc does not call [onIntensity].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun intensityControl(panelView: JSONObject, intensityState: JSONObject, modifier: Modifier, onIntensity: Transformer<*, *>,
        caption: Boolean, arc: JSONObject?, offset: Long) {
    val density = LocalDensity.current.density
    val host = PanelComposables.localCanvasHost.current as CanvasHost?
    val captionColor = (PanelComposables.localMetrics.current as ThemeColors).text
    val drawer = remember(density, arc, intensityState, host, offset, caption, panelView, captionColor) {
        ArcDrawer(density, arc, panelView, host, offset, caption, intensityState, captionColor)
    }
    Canvas(modifier) { drawer.transform(this) }
}
