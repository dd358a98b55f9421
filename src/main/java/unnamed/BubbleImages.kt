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
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The engine's brush stamp for a bubble (BubbleUiKt.drawBubbleStamp): while [active], the stamp
 * capture of the context [request] is polled on the engine thread each frame (ToolbarStampTask with
 * the request id of the stamp last taken); a new capture ([spec, pixels]) is decoded off the main
 * thread (ResumableTask 3: the alpha mask of the spec's width and height) and kept. Gives
 * (spec with its extent, image), or null until the first capture.
 */
@Composable
fun rememberStampImage(host: CanvasHost, request: JSONObject, active: Boolean): kotlin.Pair<JSONObject, BitmapResult>? {
    val stamp = remember(host) { mutableStateOf<kotlin.Pair<JSONObject, BitmapResult>?>(null) }
    LaunchedEffect(host, request.toString(), active) {
        if (!active) return@LaunchedEffect
        var lastRequestId = stamp.value?.first?.optLong("request_id", -1L) ?: -1L
        while (true) {
            val answer = suspendCancellableCoroutine<Any?> { waiting ->
                CanvasHost.runOnCanvas(host, ToolbarStampTask(host, request, lastRequestId, ResultDispatchCallback(waiting, 1), 0))
            } as Array<Any?>
            // The pixels are empty while the stamp is still the one last taken.
            if ((answer[1] as ByteArray).isNotEmpty()) {
                val decode = ResumableTask(answer, null, 3) as suspend CoroutineScope.() -> Any?
                val decoded = withContext(Dispatchers.Default, decode) as unnamed.Pair
                stamp.value = kotlin.Pair(decoded.first as JSONObject, decoded.second as BitmapResult)
            }
            lastRequestId = JSONObject(answer[0] as String).optLong("request_id", lastRequestId)
            withFrameNanos { }
        }
    }
    return stamp.value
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
