package unnamed

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The export dialog effects' parts (ExportDialogContinuation) under the names its bodies use.

/**
 * Decodes one canvas capture off the main thread (kind 3): the capture's info (its JSON, with the
 * request_id the next poll sends back) and the image its bytes hold.
 */
class DecodeCaptureTask(private val capture: Array<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val info = capture[0]
        val bytes = capture[1] as ByteArray
        return kotlin.Pair(if (info is JSONObject) info else JSONObject(info.toString()), BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}

/** Runs [action] on the main thread, after what is queued there now. */
fun CanvasController.post(action: Action<*>): Boolean = Handler(Looper.getMainLooper()).post { action.invoke() }
