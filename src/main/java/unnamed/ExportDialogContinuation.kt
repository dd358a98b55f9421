/*
 * Runs one of five export-dialog effect bodies, picked by kind, each casting the four untyped
 * constructor values to the types it needs. Kind 0 checks the canvas spec for a phone layout. Kind
 * 1 loads menu labels from the canvas. Kind 2 polls captures until its scope is cancelled. Kind 3
 * posts a state action, and any other kind announces the menu labels.
 */
package unnamed

import art.capycanvas.CanvasHost
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.Pair
import unnamed.CaptureSession as Notifier
import unnamed.ToolbarStampTask as CaptureRequest
import unnamed.ResultDispatchCallback as ContinuationCallback
import unnamed.BooleanStateAction as StateAction

/**
 * Coroutine bodies of the export dialog effects; [kind] selects which one runs.
 */
class ExportDialogContinuation(
    private val primary: Any?,
    private val secondary: Any?,
    private val enabled: Boolean,
    private val extra: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java composables build it in, with the (unused) continuation of a suspend lambda. */
    @Suppress("UNUSED_PARAMETER")
    constructor(primary: Any?, secondary: Any?, enabled: Boolean, extra: Any?,
                completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(primary, secondary, enabled, extra, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 3, negative bytes included, falls through to announceMenuLabels.
        when (kind.toInt()) {
            0 -> checkPhoneLayout()
            1 -> loadMenuLabels()
            2 -> pollCaptures(scope)
            3 -> applyPendingAction()
            else -> announceMenuLabels()
        }
    }

    private fun checkPhoneLayout() {
        if (enabled) {
            Announcer.fire(extra as Announcer)
        } else {
            // A missing spec, layout object or phone object all give null, and only that null case
            // performs the action.
            val phone = (secondary as CanvasHost).currentSpec()
                ?.getJSONObject("layout")
                ?.optJSONObject("phone")
            if (phone == null) {
                (primary as Action<*>).perform()
            }
        }
    }

    private suspend fun loadMenuLabels() {
        (extra as Notifier).signal()
        if (!enabled) return
        val labels = primary as MutableValue
        // For example, a raw answer of "\"Export\"" (quotes included) decodes below to Export; a
        // JSON value that is not a string fails the cast.
        val raw = (secondary as CanvasHost).runOnCanvas(StringQuery(2)) as String
        // The canvas answers with a JSON-encoded string literal.
        labels.value = JSONTokener(raw).nextValue() as String
    }

    private suspend fun pollCaptures(scope: CoroutineScope) {
        val latest = extra as MutableValue
        // Clearing the held capture first means the first request of this run sends request_id 0.
        latest.value = null
        if (!enabled) return
        while (scope.isActive) {
            val host = secondary as CanvasHost
            val request = primary as JSONObject
            val result = suspendCancellableCoroutine<Array<Any?>?> { continuation ->
                val context = request.optJSONObject("context")
                // Each request carries the request_id of the last decoded capture, or 0 while none
                // is held.
                val requestId = ((latest.value as Pair<*, *>?)?.first as JSONObject?)
                    ?.optLong("request_id") ?: 0L
                val callback = ContinuationCallback(continuation, 1)
                CanvasHost.runOnCanvas(CaptureRequest(host, context, requestId, callback, 0), host)
            }
            // Only decode captures that actually carry image bytes.
            if (result != null && (result[1] as ByteArray).size != 0) {
                // Decoding runs on the background dispatcher and replaces the held capture; a null
                // or empty result keeps the previous one.
                latest.value = withContext(WorkerDispatchers.background, DecodeCaptureTask(result, 3))
            }
            // The loop waits on the frame clock before the next request, and it stops once the
            // scope is no longer active.
            FrameClocks.of(coroutineContext).awaitFrame(FrameTick(8))
        }
    }

    private fun applyPendingAction() {
        // Both the stored flag and enabled must be true, and a null controller skips the post.
        if ((extra as MutableValue).value as Boolean && enabled) {
            val controller = (secondary as MutableValue).value as CanvasController?
            controller?.post(StateAction(primary as MutableValue, 23))
        }
    }

    private fun announceMenuLabels() {
        // Announces only when labels are loaded, the key is "menu_labels" and the effect is
        // disabled.
        if ((primary as MutableValue).value as JSONObject? != null &&
            secondary as String == "menu_labels" &&
            !enabled
        ) {
            Announcer.fire(extra as Announcer)
        }
    }
}
