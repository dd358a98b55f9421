package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope

// The export dialog effects' parts (ExportDialogContinuation) under the names its bodies use.

/**
 * Decodes one stamp capture off the main thread: ResumableTask of the given kind (3), the first commit's decode
 * of the engine's answer to ToolbarStampTask 0 ([spec, alpha mask]) into the spec (with the request_id the next
 * poll sends back) and an ALPHA_8 image of its width and height, as the Pair the poll keeps.
 */
class DecodeCaptureTask(private val capture: Array<Any?>, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val decoded = (ResumableTask(capture, null, kind.toByte()) as suspend CoroutineScope.() -> Any?).invoke(scope) as Pair
        return kotlin.Pair(decoded.first, decoded.second)
    }
}

/** Runs [action] on the main thread, after what is queued there now. */
fun CanvasController.post(action: Action<*>): Boolean = Handler(Looper.getMainLooper()).post { action.invoke() }
