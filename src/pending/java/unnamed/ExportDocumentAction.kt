/*
 * Runs an export request. If the session has an active write or a pending flush with an active
 * job, it waits for the writes, then reruns export_again or export_document, but only when the
 * snapshot's document_file epoch still matches the request's. Otherwise, when there is no repeat
 * target, it shows the state in the export prompt. When there is one, it probes the target URI on
 * the IO dispatcher and then either starts the import or stores a pending ImageSource. Exceptions
 * are sent as an event with the request code.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportDocumentAction(val host: ImportController, val params: JSONObject, val requestCode: Int?, val repeatParams: JSONObject, val stateJson: JSONObject) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val session = host.host.session
            val writeJob = session.writeJob
            if (writeJob != null && writeJob.isActive || session.flushPending && session.flushJob?.isActive == true) {
                // A missing epoch reads as 0 with optLong, on both this side and the snapshot side
                // of the comparison below.
                val epoch = params.optLong("epoch")
                host.startSession(requestCode!!, false, null)
                try {
                    host.host.session.awaitWrites()
                } catch (e: Exception) {
                    // A write failure is shown as an error instead of being sent as an event, and
                    // the export stops there.
                    val message = e.message ?: host.getActionFailedMessage()
                    host.host.showError(message)
                    return
                }
                val snapshot = host.host.snapshot()
                if (snapshot != null) {
                    val state = snapshot.optJSONObject("state")
                    if (state != null) {
                        val documentFile = state.optJSONObject("document_file")
                        if (documentFile != null && documentFile.optLong("epoch") == epoch) {
                            host.host.runAction(if (repeatParams.optJSONObject("repeat") != null) "export_again" else "export_document")
                            return
                        }
                    }
                }
                // A missing snapshot, state or document_file, or a changed epoch, drops the
                // request with no message.
                return
            }
            val repeat = repeatParams.optJSONObject("repeat")
            // Without a repeat target, the state is handed to the host's export prompt instead of written.
            if (repeat == null) {
                host.host.exportPrompt.value = stateJson
                return
            } else {
                // The recipe is stored on the host before the probe, so it stays set even when the
                // probe returns false or throws.
                host.sessionJson = repeat.getJSONObject("recipe")
                val sessionId = host.currentPair
                val parsed = Uri.parse(repeat.getJSONObject("location").getString("uri"))
                // The result must be a Boolean. Anything else throws and is reported below.
                // ExportSession 0 is CanvasJobCoroutine 7, the writability probe (the kept copy, SuspendWorker kind 3, calls it as IoTask(files, uri, null, 7)).
                val ok = withContext(Dispatchers.IO, CanvasJobCoroutine(host, parsed, null, 7) as suspend CoroutineScope.() -> Any?)
                if (ok as Boolean) {
                    host.startImport(stateJson, parsed, sessionId)
                    return
                } else {
                    // Both pair elements must be Numbers; they are widened to Long for the
                    // ImageSource.
                    host.setPendingSource(ImageSource(stateJson, (sessionId.first as Number).toLong(), (sessionId.second as Number).toLong()))
                    return
                }
            }
        } catch (e: Exception) {
            val message = e.message
            host.sendEvent(message ?: host.getActionFailedMessage(), requestCode!!)
            return
        }
    }
}
