/*
 * Runs one of four Compose effect tasks picked by the branch byte and writes results into the
 * given MutableState. The tasks publish an error message guarded by the host's locale tag, store
 * the reply to a dialog presentation request, save a capture when a dialog hides, and record a
 * list's scroll position.
 */
package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import org.json.JSONObject
import kotlin.Pair
import androidx.compose.foundation.lazy.LazyListState as Gesture

class DialogCoroutine(
    private val state: MutableState<Any?>,
    private val data: Any?,
    private val host: Any?,
    private val extra: Any?,
    private val visible: Boolean,
    private val branch: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Compose callers build: the slots, the effect's continuation (unused), then the branch. */
    constructor(state: MutableState<Any?>, data: Any?, host: Any?, extra: Any?, visible: Boolean, completion: kotlin.coroutines.Continuation<*>?, branch: Byte) :
        this(state, data, host, extra, visible, branch)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (branch.toInt()) {
            0 -> {
                val canvasHost = host as CanvasHost
                // The tag is read before the message is built, so a change during that work is
                // caught below.
                val oldKey = canvasHost.getLocaleTag()
                var message: String? = null
                val error = data as Exception?
                if (error != null) {
                    message = ModalDialogs.errorMessage(canvasHost, error, extra as Boolean?, visible) as String?
                }
                // A cancelled effect throws here and writes nothing. With no error, message stays
                // null and clears any shown text.
                coroutineContext.ensureActive()
                // Only publish the message if the host still shows the same content.
                if (oldKey == canvasHost.getLocaleTag()) state.value = message
            }
            1 -> if (visible) {
                val canvasHost = host as CanvasHost
                // getString throws when data has no "role".
                val msg = JsonBuilder.objectOf("type" to "dialog_presentation", "role" to (data as JSONObject).getString("role"), "visible" to extra as JSONObject)
                state.value = HostRequests.send(canvasHost, msg) as JSONObject
            }
            // Saves only when the state flag is true and the dialog is not visible. The mode flag
            // is true only for a "copy" value, and null gives false.
            2 -> if (state.value as Boolean && !visible) CaptureSession.save(host as CaptureSession, data as JSONObject, (extra as MutableState<Any?>).value as String? == "copy", 2)
            else -> {
                val gesture = host as Gesture
                if (visible) {
                    // This is a Pair of index and offset, the same shape LayerClampCoroutine reads
                    // back.
                    state.value = Pair(gesture.itemIndex(), gesture.itemOffset())
                    (extra as MutableState<Any?>).value = data as String?
                }
            }
        }
    }
}

/** The list position that branch 3 records: the first visible item and its scroll offset. */
private fun Gesture.itemIndex(): Int = firstVisibleItemIndex

/**
 * Offset in pixels within that first visible item.
 */
private fun Gesture.itemOffset(): Int = firstVisibleItemScrollOffset
