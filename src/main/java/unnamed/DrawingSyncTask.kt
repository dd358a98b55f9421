/*
 * Closes out one file while holding the controller's mutex, but only when it is the active tab or
 * a pending held entry. For the active file it finds the drawings whose key no cached view uses.
 * It then runs two cleanup passes on the IO dispatcher, publishes one remove message per dropped
 * drawing and removes any pending entry. The extensions at the bottom map the names used here onto
 * the controller's members. Errors other than cancellation are reported, and the controller is
 * disabled on every exit.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import art.capycanvas.SessionOwners
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import org.json.JSONObject

class DrawingSyncTask(
    private val controller: ChannelController,
    private val targetFile: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctrl = controller
        try {
            val lock = ctrl.job
            lock.acquire()
            try {
                val isActive = targetFile == ctrl.activeTab?.file
                val found = ctrl.pending.firstOrNull { it.file == targetFile }
                // Being active wins over being pending: a file that is both active and pending
                // leaves matchedFile null, so its pending entry is not removed.
                val matchedFile = if (isActive) null else found
                // Nothing to do when the file is neither the active one nor pending
                if (isActive || matchedFile != null) {
                    // The history string must parse as JSON, or the step throws and is reported.
                    // Example: history drawings with keys a and b, and cached views holding only
                    // a, give removedKeys = [the b entry].
                    val removedKeys = if (isActive) {
                        val snapshot = JsonUtils.toObjectList(
                            JsonUtils.getArray("drawings", JSONObject(ctrl.history))
                        )
                        // Drawings whose key belongs to no cached view are removed
                        snapshot.filter { entry ->
                            ctrl.cachedView.values.none { it.key == entry.getString("key") }
                        }
                    } else {
                        emptyList()
                    }
                    withContext(Dispatchers.IO, SessionCleaner(isActive, removedKeys, targetFile, ctrl, null, 1) as suspend CoroutineScope.() -> Any?)
                    // Each removal is published by the entry's numeric "id" only after the first
                    // cleanup pass has finished.
                    removedKeys.forEach { removed ->
                        ctrl.publishSession(JsonUtils.jsonObjectOf(
                            "type" to "remove",
                            "id" to removed.getLong("id")
                        ))
                    }
                    withContext(Dispatchers.IO, SessionCleaner(targetFile, isActive, ctrl, matchedFile, null) as suspend CoroutineScope.() -> Any?)
                    if (matchedFile != null) {
                        // Removed from the pending list before its IO task runs.
                        ctrl.pending.remove(matchedFile)
                        withContext(Dispatchers.IO, FileTabIoTask(matchedFile, 0))
                    }
                    ctrl.setCacheFile(null)
                }
            } finally {
                // Released in finally so that a throwing step or a cancellation never leaves the
                // mutex held.
                lock.release(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ctrl.reportError(e, true)
        } finally {
            // Runs on every exit path, whether the task succeeds, fails or is cancelled.
            ctrl.setEnabled(false)
        }
    }
}

// The session manager's members under the names that this task uses.
private val ChannelController.job: Mutex get() = mutex
private suspend fun Mutex.acquire() = lock()
private fun Mutex.release(owner: Any?) = unlock(owner)
private val ChannelController.activeTab: SessionOwners.Held? get() = held
private val SessionOwners.Held.file: File get() = path
private val ChannelController.pending: MutableList<SessionOwners.Held> get() = openHeld
private val ChannelController.history: String get() = manifestHash
private val ChannelController.cachedView: Map<Long, Selection> get() = drawingCache
private suspend fun ChannelController.publishSession(request: JSONObject) = publishManifest(request)
private fun ChannelController.setCacheFile(file: File?) {
    cacheFile = file
}
