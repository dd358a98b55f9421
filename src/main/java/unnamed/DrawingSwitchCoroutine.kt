/*
 * Switches the client to a drawing. A "view" request reads the selected id. If it already matches
 * drawingId, the pending flag is only cleared, with an optional reload. Any other id goes through
 * prepare, fetch, waiting on the host's running task, then applying and syncing.
 */
package unnamed

import art.capycanvas.CanvasHost

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

internal suspend fun ApiClient.switchDrawing(drawingId: Long, reload: Boolean) {
    val actionHost = host

    try {
        // First check which drawing we're selected on
        val fields = JsonUtils.jsonObjectOf(JsonField("op", "view"))
        val response = JSONObject(sendRequest(fields) as String)
        val selected = response.getLong("selected")

        if (drawingId == selected) {
            setPending(false)
            if (reload) {
                fetchContents()
                refresh(null)
                actionHost.perform(ValueMapper(0))
                CanvasHost.requestRender(actionHost)
            }
        } else {
            // Prepare to switch
            val d = JsonUtils.jsonObjectOf(JsonField("op", "prepare"))
            sendRequest(d)
            fetchContents()
            refresh()
            // Wait for a task that is still running on the host
            actionHost.activeTask.get()?.join()
            // Runs after the join returns; if the host has no active task, the join is skipped and
            // this runs at once.
            applyDrawing(drawingId)
            setPending(false)
            syncState()
            resetSelection()
            if (reload) {
                refresh(null)
                actionHost.perform(ValueMapper(1))
                CanvasHost.requestRender(actionHost)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not shown to the host as an error.
        throw e
    } catch (e: Exception) {
        actionHost.showError(e.message ?: "Could not switch drawings")
    } finally {
        setLoading(false)
        // onSwitchCompleted runs only if the coroutine is still active, while setLoading(false)
        // runs either way.
        if (DrawingUtils.isActive(coroutineContext)) {
            onSwitchCompleted()
        }
    }
}
