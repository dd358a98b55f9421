/*
 * Switches the controller's held storage session to the one whose path equals the target file,
 * holding the controller's mutex, and then joins any auto-save job. When the session changes, it
 * waits on the busy flow, deletes the old session's cached drawing files, sends a remove request
 * for each drawing id and then reads the target file as the new manifest text. If the switch fails
 * before that read completes, the finally block restores the earlier session, manifest text and
 * drawing cache. Every run ends by clearing the restoring flag and disabling the controller.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException

import art.capycanvas.SessionOwners
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class DrawingLoader(private val w: ChannelController, private val x: File) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // Only the load runs under the mutex; the job from getOrStartAutoSave(false) is joined
        // after the lock is released, and a null job is skipped.
        w.job.withLock {
            load()
        }
        w.launchSync()?.join()
    }

    private suspend fun load() {
        w.cleanExit = true
        val prevSession = checkNotNull(w.storageSession)
        // The current session is reused when its path matches; otherwise the open-held list is
        // searched, and no match disables the controller without changing the manifest.
        val storageSession = if (prevSession.file == x) prevSession else w.history.firstOrNull {
            it.file == x
        }
        if (storageSession == null) {
            w.cleanExit = false
            w.setEnabled(false)
            return
        }
        // Snapshots taken for the rollback; because clean starts true when the session is
        // unchanged, reloading the same session never rolls back.
        var prev = w.manifestId
        val prevDraws = w.pending.toMap()
        var clean = prevSession === storageSession
        try {
            if (prevSession !== storageSession) {
                w.connection.outgoing.flush()
                // Suspends until the busy flow emits true.
                w.connection.awaitState { it }
                // Ids come from the "drawings" array of the manifest text that is still current,
                // so they are the outgoing session's drawings.
                val drawsInFile = toJsonObjectList(getJsonArray("drawings", JSONObject(w.manifestId)))
                    .map { it.getLong("id") }
                for (id in drawsInFile) {
                    val draw = w.pending[id]
                    if (draw != null) {
                        val drawingFile = File(prevSession.file, draw.fileName)
                        // Under NonCancellable the size is read and the file removed together, so
                        // cancellation cannot stop between the two steps.
                        val freedBytes = withContext(NonCancellable) {
                            drawingFile.length().also { drawingFile.deleteRecursively() }
                        }
                        withContext(Dispatchers.IO) {
                            freedBytes.coerceAtLeast(0L)
                        }
                    }
                    // A remove request goes out for every listed id, cached or not.
                    w.send(jsonObjectOf("type" to "remove", "id" to id))
                }
                // Re-read after the removes, so a rollback restores the manifest text from this
                // point.
                prev = w.manifestId
            }
            w.cacheFile = null
            w.storageSession = storageSession
            w.manifestId = withContext(Dispatchers.IO) {
                x.readText()
            }
            // From here on a failure is reported but no longer rolled back.
            clean = true
            if (prevSession !== storageSession) {
                w.history.apply {
                    remove(storageSession)
                    // The previous session is appended only if absent, so the list holds it at
                    // most once.
                    if (prevSession !in this) add(prevSession)
                }
                w.pending.forEach { (_, it) -> it.syncToken = "" }
            }
            // The checkpoint is forced; on success the target leaves the open list if it is still
            // held.
            if (w.syncDrawings(true)) {
                if (w.storageSession === storageSession) w.history.remove(storageSession)
                w.cacheFile = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            w.reportError(e, true)
            // A failure keeps the target file as the cache file.
            w.cacheFile = x
        } finally {
            // Roll back to the previous session when the switch did not complete
            if (w.activeSession() != null && !clean) {
                val session = w.storageSession
                if (session !== prevSession && session !== storageSession) {
                    withContext(Dispatchers.IO) {
                        w.storageSession?.file?.exists()
                    }
                }
                w.storageSession = prevSession
                w.manifestId = prev
                w.pending.clear()
                w.pending.putAll(prevDraws)
            }
            // These run on every path, including return and cancellation.
            w.cleanExit = false
            w.setEnabled(false)
        }
    }
}

// The session manager's members under the names that this loader uses.
private val ChannelController.job: Mutex get() = mutex
private fun ChannelController.launchSync(): Job? = getOrStartAutoSave(false)
private var ChannelController.cleanExit: Boolean
    get() = restoring
    set(value) {
        restoring = value
    }
private var ChannelController.storageSession: SessionOwners.Held?
    get() = held
    set(value) {
        held = value
    }
private val SessionOwners.Held.file: File get() = path
private val ChannelController.history: MutableList<SessionOwners.Held> get() = openHeld
private var ChannelController.manifestId: String
    get() = manifestHash
    set(value) {
        manifestHash = value
    }
private val ChannelController.pending: MutableMap<Long, Selection> get() = drawingCache
/**
 * For example, key 7 gives "drawings/7.json" under the session path.
 */
private val Selection.fileName: String get() = "drawings/$key.json"
/**
 * Each access builds a new wrapper.
 */
private val ChannelController.connection: SessionConnection get() = SessionConnection(this)
private suspend fun ChannelController.send(request: JSONObject) = publishManifest(request)
private suspend fun ChannelController.syncDrawings(force: Boolean): Boolean = saveCheckpoint(false, force)
private fun ChannelController.activeSession(): SessionOwners.Held? = held

/** The manager as the loader waits on it: its saves are flushed, then its startup state awaited. */
private class SessionConnection(val outgoing: ChannelController) {
    suspend fun awaitState(predicate: (Boolean) -> Boolean) = outgoing.busy.first(predicate)
}
