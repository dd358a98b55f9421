package unnamed

import androidx.compose.runtime.mutableStateMapOf
import art.capycanvas.CanvasHost

/**
 * The layer thumbnails of one view (BubbleImages.rememberLayerImages) as the thumbnail loop, SuspendTask 15, keeps
 * them: the layers asked for (thumbnail keys) by the group that asks, the images by layer key (a snapshot map, so
 * that its readers recompose when one comes), the paint revision each image was rendered at, the requests in
 * flight by request id, the last request id given, and the host that asks the engine.
 */
class ThumbnailState(@JvmField val client: CanvasHost) {
    val layersByGroup = HashMap<Any, List<LayerThumbnailKey2>>()
    val thumbnails = mutableStateMapOf<String, BitmapResult>()
    val renderedVersions = HashMap<String, Long>()
    val pendingRequests = HashMap<Long, LayerThumbnailKey2>()
    var nextRequestId = 0L
}
