package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Coroutine bodies of the export screen tasks; [kind] selects which one runs.
 */
class ExportRecipeTask(
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val index: Int,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any kind other than 0 to 3 opens the panel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> scrollToEntry()
            1 -> resolveHandle()
            2 -> exportRecipe()
            3 -> exportPrintProfile()
            else -> openPanel()
        }
    }

    private suspend fun scrollToEntry() {
        // Does nothing when an entry is already selected or the index falls outside the list. The
        // bounds check keeps the scroll target inside the list.
        if (source as JSONObject? != null || index < 0 || index >= (extra as ArrayList<*>).size) return
        val listState = target as ListState
        listState.scroll(MutationPriority.Default, ScrollToItem(listState, index, 0))
    }

    private suspend fun resolveHandle() {
        val host = (extra as HostHolder).host
        val handle = source as LongCell
        // Retry once per frame until the canvas hands out a handle.
        while (handle.value == 0L) {
            handle.value = (host.runOnCanvas(HandleQuery(1, index, target as LongCell)) as Number).toLong()
            if (handle.value == 0L) {
                CanvasHost.requestRender(host)
                delay(16L)
            }
        }
    }

    private suspend fun exportRecipe() {
        // Failures, including failed casts, are stored in target rather than thrown to the caller.
        try {
            val receiver = source as RecipeReceiver
            val recipe = requestCommand(extra as CanvasHost, index, "export_dialog_recipe")
            receiver.receive(recipe as JSONObject)
        } catch (e: Exception) {
            (target as MutableValue).value = e
        }
    }

    private suspend fun exportPrintProfile() {
        val responses = extra as MutableValue
        val host = source as CanvasHost
        try {
            // The profile array is read by position: 0 is the profile, 1 its name, 2 the intent.
            val profile = requestCommand(host, index, "export_dialog_print_profile") as JSONArray
            // Channels are fetched before either response is sent, so a failure here sends
            // nothing.
            val channels = requestCommand(host, index, "profile_channels", "profile" to profile.get(0))
            // The intent response goes out before the profile response.
            sendResponse(
                host,
                index,
                responses,
                jsonObjectOf("type" to "intent", "value" to profile.get(2)),
            )
            sendResponse(
                host,
                index,
                responses,
                jsonObjectOf(
                    "type" to "profile",
                    "result" to jsonObjectOf(
                        "Ok" to jsonObjectOf(
                            "profile" to profile.get(0),
                            "name" to profile.get(1),
                            "channels" to channels,
                        ),
                    ),
                ),
            )
        } catch (e: Exception) {
            (target as MutableValue).value = e
        }
    }

    private suspend fun openPanel() {
        // Index zero or below leaves the panel untouched.
        if (index <= 0) return
        val controller = (extra as MutableValue).value as CanvasController?
        controller?.post(StateAction(target as MutableValue, 24))
        (source as PrioritizedState).engage(MutationPriority.Default)
    }
}
