@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject

// The pieces PointerDragCoroutine names for the curve editor's point contacts (a press on the
// curve adds or drags a point, a secondary press or a double tap removes one), which no other
// file gives. The events go to the engine as curve_editor commands, the form in which the
// shortcut's curve reset goes (ShortcutActionTask 3: {"type":"curve_editor","target",...,"action":{"kind"}}).

/**
 * A new press starts from no selection: a contact still open on another curve is closed (as a
 * cancelled contact) and the selected point is cleared.
 */
fun CanvasEvents.resetSelection(sink: CanvasHost, activeShape: MutableState<JSONObject?>, selectionState: MutableState<*>, document: JSONObject) {
    val active = activeShape.value
    if (active != null) {
        activeShape.value = null
        sendContactEvent(sink, document, active, "contact", null, null, null)
    }
    (selectionState as MutableState<Any?>).value = null
}

/** The curve as it is at the press, copied, so that what the contact sends stays as it began. */
fun CanvasEvents.copyShape(shapeState: MutableState<JSONObject>): JSONObject = JSONObject(shapeState.value.toString())

/**
 * Sends one point event of a curve to the engine: kind (contact, remove_at), the contact phase
 * (down, move, up; none for a removal or a cancelled contact), the point in the curve area's units
 * and that area's size (packed offsets; none for a cancelled contact).
 */
fun CanvasEvents.sendContactEvent(sink: CanvasHost, document: JSONObject, shape: JSONObject, kind: String, phase: String?, point: Long?, size: Long?) {
    val action = JSONObject().put("kind", kind).put("shape", shape)
    if (phase != null) action.put("phase", phase)
    if (point != null) action.put("point", packedPair(point))
    if (size != null) action.put("size", packedPair(size))
    sink.sendCanvasCommand(JSONObject().put("type", "curve_editor").put("target", document).put("action", action))
}

/** sendContactEvent in its defaults form: no phase (mask 16); mask 32 leaves out the point, 64 the size. */
fun CanvasEvents.sendEvent(sink: CanvasHost, document: JSONObject, shape: JSONObject, kind: String, point: Long, size: Long, mask: Int) =
    sendContactEvent(sink, document, shape, kind, null,
        if (mask and 32 != 0) null else point, if (mask and 64 != 0) null else size)

private fun packedPair(packed: Long): JSONArray =
    JSONArray().put(Float.fromBits((packed shr 32).toInt()).toDouble()).put(Float.fromBits(packed.toInt()).toDouble())
