/*
 * Sends load requests through the controller's host and closes an ApiClient session by saving it,
 * requesting a drawing and waiting for sync. Cancellation is rethrown, and other failures are
 * shown as host errors.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import unnamed.HostTask as HostAction
import unnamed.SessionCommand as ApiClientAction

suspend fun ImportController.reportLoad(index: Int, text: String) {
    // Read once so that send, afterRequest and showError all target the same host.
    val currentHost = host
    try {
        currentHost.send(LoadRequest(index, 1, text))
        currentHost.afterRequest()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        currentHost.showError(e.message ?: fallbackErrorMessage())
    }
}

suspend fun ImportController.startLoad(index: Int, text: String) {
    this.startSession(index, false, text)
}

suspend fun ApiClient.closeSession() {
    var preserved = false

    try {
        prepareClose()
        saveSession()
        host.send(DrawingRequest(0))
        // If any earlier step throws, preserved stays false and the finally block resets the close
        // state.
        preserved = host.sync.waitForSync(true)
        if (preserved) {
            val currentHost = host
            currentHost.postAction(HostAction(0, currentHost, ApiClientAction(this, 0)))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        host.showError(e.message ?: "Could not preserve drawing session")
    } finally {
        // Only reset the close state when the session could not be preserved
        if (!preserved) {
            sendMessage(jsonObjectOf(KeyValue("op", "reset_close")))
            closing = false
            setBusy(false)
            // Skips release when the coroutine is no longer active, such as after cancellation.
            if (coroutineContext.isActive) {
                release()
            }
        }
    }
}
