package unnamed

import android.content.Context
import android.util.AtomicFile
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import org.json.JSONTokener

// The export dialog's calls to the engine, as the export coroutines make them: one command of the
// dialog asked on the engine's thread (Native.query {"type": command, "dialog": index, …}), its answer
// parsed; an event whose answer (the dialog as it is now) goes to the caller's state; and the export
// presets file that the dialog starts from and writes back.

/** The file of the export presets (the engine's presets file, as it writes it). */
private fun presetFile(context: Context) = AtomicFile(File(context.filesDir, "export_presets.json"))

/** Asks the engine for one command of export dialog [dialog], with [fields] set in the request. */
suspend fun callHost(host: CanvasHost, dialog: Int, command: String, vararg fields: kotlin.Pair<String, Any?>): Any? {
    val request = JSONObject().put("type", command).put("dialog", dialog)
    for ((name, value) in fields) request.put(name, value)
    val answer = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        host.runOnHost({ handle: Any? -> Native.query(handle as Long, request.toString()) } as Function1<Any?, Any?>, continuation)
    }
    return JSONTokener(answer as String).nextValue()
}

suspend fun requestCommand(host: CanvasHost, dialog: Int, command: String, vararg fields: kotlin.Pair<String, Any?>): Any? =
    callHost(host, dialog, command, *fields)

/** Hands [event] to export dialog [dialog]; the dialog as it is afterwards goes to [result]. */
@Suppress("UNCHECKED_CAST")
suspend fun sendHostEvent(host: CanvasHost, dialog: Int, result: Any?, event: JSONObject) {
    val answer = callHost(host, dialog, "export_dialog_event", "event" to event)
    (result as? MutableState<Any?>)?.value = answer
}

suspend fun sendResponse(host: CanvasHost, dialog: Int, result: Any?, event: JSONObject) =
    sendHostEvent(host, dialog, result, event)

/** The stored export presets file, empty when there is none yet. */
fun loadExportPresets(context: Context): ByteArray =
    try {
        presetFile(context).readFully()
    } catch (missing: FileNotFoundException) {
        ByteArray(0)
    }

/** Writes the presets file that a preset write answered with ("file"), replacing the stored one whole. */
fun saveExportPresets(response: JSONObject, context: Context) {
    val file = presetFile(context)
    val output = file.startWrite()
    try {
        output.write(response.getJSONObject("file").toString().toByteArray())
        file.finishWrite(output)
    } catch (failure: Exception) {
        file.failWrite(output)
        throw failure
    }
}
