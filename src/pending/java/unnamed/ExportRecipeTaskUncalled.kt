// ExportRecipeTask's bodies that no file builds (kinds 0, 1, 2 and 4: the when branches and their functions),
// moved here unchanged in their first-commit text. Only kind 3 (the print profile, PrintProfileAction) is built.
// This file stays out of the build; ExportRecipeTask throws for the others.
package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import androidx.compose.foundation.lazy.LazyListState as ListState
import kotlin.jvm.internal.Ref.LongRef as LongCell

private class ExportRecipeTaskUncalled(
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val index: Int,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> scrollToEntry()
            1 -> resolveHandle()
            2 -> exportRecipe()
            else -> openPanel()
        }
    }

    private suspend fun scrollToEntry() {
        // Does nothing when an entry is already selected or the index falls outside the list. The
        // bounds check keeps the scroll target inside the list.
        if (source as JSONObject? != null || index < 0 || index >= (extra as ArrayList<*>).size) return
        val listState = target as ListState
        // LazyListState.scrollToItem is the library's scroll at the default priority over its own item step.
        listState.scrollToItem(index, 0)
    }

    private suspend fun resolveHandle() {
        val host = (extra as HostHolder).host
        val handle = source as LongCell
        // Retry once per frame until the canvas hands out a handle.
        // (ProjectionTask 1: the engine's export task, Native.projectExportTask, over the index and the held range.)
        while (handle.value == 0L) {
            handle.value = (host.runOnCanvas(ProjectionTask(1, index, target as LongCell)) as Number).toLong()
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

    private suspend fun openPanel() {
        // Index zero or below leaves the panel untouched.
        if (index <= 0) return
        val controller = (extra as MutableValue).value as CanvasController?
        controller?.post(StateAction(target as MutableValue, 24))
        (source as PrioritizedState).engage(MutationPriority.Default)
    }
}
