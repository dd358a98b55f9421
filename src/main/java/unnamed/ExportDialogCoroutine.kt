/*
 * Runs one export-dialog step against a CanvasHost as a suspend function object; the mode byte
 * fixed at construction picks the step in invoke. The untyped source and target fields change
 * meaning per step: a Context, an Executor, a JSON event, an operation string, a callback, a
 * status object or MutableState slots that receive a response or an exception. Host round trips go
 * through callHost, sendHostEvent, query and runOnHost, while preset storage is read and written
 * on Dispatchers.IO. A failure inside a step's try block is reported into a state slot, the status
 * object or a host event rather than rethrown.
 */
package unnamed

import androidx.compose.runtime.MutableState

import android.content.Context
import art.capycanvas.CanvasHost
import art.capycanvas.ColorFeatureFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CaptureSession as ProfileStatus
import unnamed.ExportDialogQuery as HostQuery
import java.util.concurrent.Executor as TaskRunner
import unnamed.Jsons.stringOrNull

private const val LOAD_MODE: Byte = 0
private const val REMEMBER_MODE: Byte = 1
private const val WRITE_MODE: Byte = 2
private const val MEMBER_MODE: Byte = 3

/** Export dialog steps run against the canvas host; [mode] selects the step. */
class ExportDialogCoroutine(
        val source: Any?,
        val target: Any?,
        val host: CanvasHost,
        val dialogKind: Int,
        val result: MutableState<Any?>,
        val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java composables build it in, with the (unused) continuation of a suspend lambda. */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: Any?, target: Any?, host: CanvasHost, dialogKind: Int, result: MutableState<Any?>,
                completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(source, target, host, dialogKind, result, mode)

    /**
     * Modes 0 to 3 map to the four named constants; any other byte value falls through to the
     * profile query, so an unrecognized mode still runs a step.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            LOAD_MODE -> runExportDialog()
            REMEMBER_MODE -> runRecipe()
            WRITE_MODE -> runPresetWrite()
            MEMBER_MODE -> runDialog()
            else -> runProfileQuery()
        }
    }

        @Suppress("UNCHECKED_CAST")
        private suspend fun runExportDialog() {
            try {
                val context = source as Context
                // Preset loading runs on the IO dispatcher, and its result is cast to ByteArray,
                // so any other type throws and is caught, which writes the exception into target.
                val payload = withContext(Dispatchers.IO) { loadExportPresets(context) } as ByteArray
                // Each byte is masked with 0xff so the JSON array holds unsigned values: a stored
                // byte of -1 becomes 255 and 127 stays 127. The capabilities object lists the
                // export formats and declares profile import support alongside the presets.
                val response = callHost(
                        host,
                        dialogKind,
                        "begin_export_dialog",
                        "presets" to JSONArray(payload.map { it.toInt() and 0xff }),
                        "capabilities" to jsonObjectOf(
                                "formats" to JSONArray(listOf("Png", "Tiff", "Jpeg", "Webp", "Exr", "PngHdr", "JpegHdr", "AvifHdr")),
                                "profile_import" to true,
                        ),
                )
                // The response is stored only on success; on failure result keeps its old value
                // and the exception goes to target instead.
                result.value = response as JSONObject
            } catch (exception: Exception) {
                (target as MutableState<Any?>).value = exception
            }
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun runRecipe() {
            try {
                // Both host calls finish, in this order, before the callback is handed off; a
                // failure in either one skips the executor and stores the exception in result.
                val recipe = callHost(host, dialogKind, "export_dialog_recipe") as JSONObject
                val remembered = callHost(host, dialogKind, "export_dialog_remember_write") as JSONObject
                val runner = source as TaskRunner
                val callback = target as (JSONObject, JSONObject) -> Unit
                // The callback is submitted to the executor rather than called here, so when and
                // on which thread it runs depends on that executor, and an exception it throws
                // after being scheduled is outside this try block.
                runner.execute { callback(recipe, remembered) }
            } catch (exception: Exception) {
                result.value = exception
            }
        }

        private suspend fun runPresetWrite() {
            try {
                // The operation string from target goes to the host, and the response is both
                // saved to storage and sent back as the Ok result, so a failed save or a missing
                // result object becomes an Err event even though the host call succeeded.
                val response = callHost(host, dialogKind, "export_dialog_preset_write", "operation" to (target as String)) as JSONObject
                val context = source as Context
                withContext(Dispatchers.IO) { saveExportPresets(response, context) }
                sendHostEvent(
                        host,
                        dialogKind,
                        result,
                        jsonObjectOf(
                                "type" to "preset_result",
                                "result" to jsonObjectOf("Ok" to response.getJSONObject("result")),
                        ),
                )
            } catch (exception: Exception) {
                // Errors become an Err preset_result event instead of propagating: a
                // ColorFeatureFailure supplies its own reason, and anything else is wrapped as a
                // Diagnostic holding the exception message, or the host's configured action_failed
                // string when the message is null.
                val reason: Any? = if (exception is ColorFeatureFailure) {
                    exception.reason
                } else {
                    val message = exception.message ?: host.getConfig().getString("action_failed")
                    jsonObjectOf("Diagnostic" to message)
                }
                sendHostEvent(
                        host,
                        dialogKind,
                        result,
                        jsonObjectOf(
                                "type" to "preset_result",
                                "result" to jsonObjectOf("Err" to reason),
                        ),
                )
            }
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun runDialog() {
            // The cast sits outside the try, so a target of the wrong type throws from invoke
            // instead of being recorded. On success the error slot is reset to null, so an earlier
            // failure no longer shows.
            val errorState = target as MutableState<Any?>
            try {
                sendHostEvent(host, dialogKind, result, source as JSONObject)
                errorState.value = null
            } catch (exception: Exception) {
                errorState.value = exception
            }
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun runProfileQuery() {
            // The status cast also sits outside the try, so a source of the wrong type is thrown
            // rather than passed to fail.
            val status = source as ProfileStatus
            try {
                // The profile comes from query and the details from runOnHost, each with its own
                // fixed code and the same dialog kind; both answers must be JSON strings or the
                // step fails.
                val profile = JSONObject(host.query(HostQuery(dialogKind, 6)) as String)
                val details = host.runOnHost(HostQuery(dialogKind, 7)) as String
                // Result is written before the profile fields are read, so if reading assumed
                // throws, result already holds the new details while status receives the failure.
                result.value = JSONObject(details)
                status.name = stringOrNull("name", profile)
                status.assumed = profile.getBoolean("assumed")
                // Listeners are notified only after both name and assumed are set, and target
                // receives the whole profile last.
                status.notifyChanged()
                (target as MutableState<Any?>).value = profile
            } catch (exception: Exception) {
                status.fail(exception)
            }
        }
}
