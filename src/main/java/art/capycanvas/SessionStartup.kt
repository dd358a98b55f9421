/*
 * Runs the session startup sequence on a caller's coroutine. It registers a dispatcher with the
 * host and keeps the returned token. It loads the held session off-thread, reports each collected
 * problem, and describes and syncs the held session. Then it unpauses, waits for any detached job,
 * marks busy and may launch the write loop.
 */
package art.capycanvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallbackDispatcher
import unnamed.SessionWorkContext
import java.util.concurrent.CancellationException

// Startup: registers with the host, loads the held session, then starts the
// auto-save loop unless it is disabled.
internal suspend fun CanvasSessionManager.sessionStartup() {
    // Stays true for all of startup; the finally block resets it even when an error escapes.
    paused = true
    try {
        handlerToken = host.runOnHost(
            CallbackDispatcher(
                this@sessionStartup,
                20
            )
        ) as String

        // loadHeld appends problem messages here rather than throwing, so one load can report
        // several.
        val buffer = mutableListOf<String>()
        val startupHeld = withContext(
            SessionWorkContext
        ) {
            loadHeld(buffer)
        }

        // Each problem collected while loading is reported separately.
        for (message in buffer) {
            reportError(IllegalStateException(message), true)
        }

        if (startupHeld == null) {
            withContext(
                SessionWorkContext
            ) {
                // The retry's result is not assigned, so startupHeld stays null and the
                // describe-and-sync block below is skipped.
                retryHeldWithBackoff()
            }
        }

        if (startupHeld != null) {
            try {
                heldDescription = withContext(
                    Dispatchers.IO
                ) {
                    startupHeld.describe()
                }
                syncHeld(false)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is never reported as a startup error.
                throw e
            } catch (e: Exception) {
                // If describing or syncing fails, the held session is released before the error is
                // reported.
                releaseHeld(startupHeld)
                reportError(e, true)
            }
        }

        paused = false
        // The detached job must finish before busy is set and the loop is launched.
        detachJob(true)?.join()
        busy.value = true
        if (!enabled.value) {
            autoSaveJob =
                scope.launch {
                    writeLoop()
                }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure path sets the same flags as success but launches no write loop.
        paused = false
        busy.value = true
        reportError(e, false)
    } finally {
        paused = false
    }
}
