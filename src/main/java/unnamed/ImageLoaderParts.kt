package unnamed

import art.capycanvas.Native
import org.json.JSONObject

// The engine call that a document request's answer makes on the engine thread (SessionCloseNames'
// LoadRequest; the first commit's ImageLoader scripts call it too), on the canvas handle that
// CanvasHost.evaluate hands it.

/** Completes the engine's document request index, accepted or not, with the error text (or none). */
fun Long.runAction(index: Int, message: String?, accepted: Boolean) {
    Native.documentComplete(this, index, accepted, if (message == null) "null" else JSONObject.quote(message))
}
