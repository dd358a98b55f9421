package unnamed

import android.content.Context
import android.util.AtomicFile
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import kotlinx.coroutines.launch
import org.json.JSONTokener

// The export dialog's calls to the engine, as the export coroutines make them: one command of the
// dialog asked on the engine's thread (Native.query {"type": command, "dialog": index, …}), its answer
// parsed; an event whose answer (the dialog as it is now) goes to the caller's state; and the export
// presets file that the dialog starts from and merges its preset writes into.

/** Where the export presets are stored (PresetStorage.instance.storageFor(context).presetFile, as CanvasActionCoroutine 2 reads it). */
object PresetStorage {
    @JvmField val instance = this

    class Storage(@JvmField val presetFile: File)

    fun storageFor(context: Context) = Storage(File(context.filesDir, "export_presets.json"))
}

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
        AtomicFile(PresetStorage.storageFor(context).presetFile).readFully()
    } catch (missing: FileNotFoundException) {
        ByteArray(0)
    }

/**
 * Merges the preset write that the dialog answered with (its "request" and "preset") into the stored
 * presets file (CanvasActionCoroutine 2), so that writes of other dialogs meanwhile are kept.
 */
fun saveExportPresets(response: JSONObject, context: Context) =
    CanvasActionCoroutine(context, response.getJSONObject("request"), response.getJSONObject("preset"), null, 2).q(Unit)

/**
 * The export dialog (the first commit's ExportDialog, whose close and back references CloseAction and
 * ExportDialogAction2 name): shown over the editor while the engine's export request waits on it
 * (host.exportPrompt). It begins the dialog with the stored presets (ExportDialogCoroutine 0) and shows
 * the engine's answer: the header (ExportDialogContent: back, close, Choose file) above the page the
 * answer names (CanvasLayoutContent, ExportOptionsPanel); each option set answers the dialog anew into
 * the same state. Close cancels the preview capture and declines the request; Choose file takes the
 * dialog's recipe (ExportDialogCoroutine 1) and asks where to write the export.
 */
@Composable
fun ExportDialog(host: CanvasHost) {
    val request = host.exportPrompt.value as JSONObject? ?: return
    val dialog = request.getInt("id")
    val preview = remember(dialog) { CaptureController(host) }
    val result = remember(dialog) { mutableStateOf<Any?>(null) }
    val error = remember(dialog) { mutableStateOf<Any?>(null) }
    val cache = remember(dialog) { LinkedHashMap<Any?, Any?>() }
    // Whether a profile is being imported, and the conversion switch.
    val importing = remember(dialog) { mutableStateOf<Any?>(false) }
    val conversion = remember(dialog) { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(dialog) { ExportDialogCoroutine(host.context, error, host, dialog, result, 0).invoke(this) }
    val answer = result.value as? JSONObject ?: return
    val page = answer.getJSONObject("dialog").getString("page")
    val view = answer.getJSONObject("options")
    // The colour page's profile choices: those the engine offers when the dialog begins, then those imported.
    val profiles = remember(dialog) {
        val offered = view.optJSONArray("profiles")
        mutableStateOf<Any?>((0 until (offered?.length() ?: 0)).map { offered!!.getJSONObject(it) })
    }
    val strings = host.getConfig().getJSONObject("export_copy")
    val close = remember(host) { object : Action<Any?> { override fun invoke(): Any? = host.cancelExport() } }
    val chooseFile = remember(host, dialog) {
        object : Action<Any?> {
            override fun invoke(): Any? {
                val chosen = { recipe: JSONObject, _: JSONObject -> host.exportChosen(recipe) }
                return scope.launch(block = ExportDialogCoroutine(host.context.mainExecutor, chosen, host, dialog, error, 1))
            }
        }
    }
    val colors = (PanelComposables.localMetrics as CompositionLocal<*>).current as ThemeColors
    Surface(Modifier.fillMaxSize(), color = Color(colors.settings.toULong())) {
        Column(Modifier.fillMaxSize()) {
            ExportDialogContent(answer, page, host, answer.getJSONObject("dialog").optString("title"), preview, close, cache, scope, dialog, chooseFile, strings, result, error)
                .apply2(currentComposer, 0)
            // The page scrolls: its rows may be taller than the window (a phone's, a split screen's).
            Box(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                CanvasLayoutContent(page, view, preview, strings, scope, host, dialog, result, error, answer.getJSONObject("conversion_options"), cache, profiles, importing,
                    conversion, host.context).invoke(ElementKey(0f, 0f, 0f, 0f), currentComposer, 0)
            }
        }
    }
}
