package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair

/**
 * A preset button of the export dialog's presets page (save, update, remove, reset): begins the
 * operation in the dialog (begin_preset); all but save, which waits for the preset's name, then
 * write the presets (ExportDialogCoroutine's preset write).
 */
class PresetOperationTask(
    private val operation: String,
    private val host: CanvasHost,
    private val slot: Int,
    private val state: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val appContext: Context,
    private val errorSink: MutableState<Exception?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(taskScope: CoroutineScope) {
        try {
            val request = jsonObjectOf(
                Pair("type", "begin_preset"),
                Pair("operation", operation)
            )
            sendHostEvent(host, slot, state, request)
            // "save" sends only the begin request. Other operations also start background work.
            if (operation != "save") {
                // Launched in the given scope rather than as a child of this task, so its failures
                // never reach the catch below.
                scope.launch {
                    ExportDialogCoroutine(appContext, operation, host, slot, state, 2).invoke(this)
                }
            }
        } catch (e: Exception) {
            // A failed begin request is stored in errorSink instead of being thrown to the caller.
            errorSink.value = e
        }
    }
}
