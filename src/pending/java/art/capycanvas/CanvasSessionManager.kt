package art.capycanvas

import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CallException
import unnamed.JsonBuilder
import unnamed.MutableFlag
import unnamed.NonCancellableJob
import unnamed.RetryableStateException
import unnamed.reportable
import unnamed.Selection
import unnamed.jsonArrayAt
import unnamed.jsonObjectOf
import unnamed.jsonObjects

// Holds the session manager's state and the routines that open, flush and clear canvas sessions.
internal class CanvasSessionManager(private val host: CanvasHost) {
    internal var manifestHash: String = ""

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutex = Mutex()

    private val gate = Mutex()

    private var held: SessionOwners.Held? = null

    private val openHeld = mutableListOf<SessionOwners.Held>()

    private var restoring = false

    private var autoSaveEnabled = false

    private var active = false

    private var restoreJob: Job? = null

    private val fileState: MutableStateFlow<File?> = MutableStateFlow(null)

    private var autoSaveJob: Job? = null

    private val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var paused: Boolean = false

    private var disposed: Boolean = false

    private val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val cache = LinkedHashMap<String, Long>()

    private val drawingCache = LinkedHashMap<Long, Selection>()

    private var lastManifest: String = "null"

    private val dirtyFlag = MutableFlag(false)
    private val busyFlag = MutableFlag(false)
    private var active2: Boolean = false

    suspend fun bindSession(timestamp: Long, path: String): Any? {
        return Native.sessionBind(nativeSessionHandle(), timestamp, path)
    }

    private suspend fun nativeSessionHandle(): Long {
        // NonCancellable keeps the native session setup running to completion even if the caller
        // is cancelled, and it always runs on the main dispatcher.
        return withContext(NonCancellable + Dispatchers.Main.immediate) {
            ensureNativeSession()
        }
    }

    suspend fun openSession(session: SessionOwners.Held) {
        setFile(session.path)
        // Reopening the same session does not add a duplicate entry.
        if (!openHeld.contains(session)) {
            openHeld.add(session)
        }
        held = withContext(Dispatchers.IO) {
            acquireHeld()
        }
        manifestHash = ""
        drawingCache.clear()
    }

    suspend fun flush(): Boolean {
        return flushIfDirty(false)
    }

    suspend fun flushIfDirty(force: Boolean): Boolean {
        if (!autoSaveEnabled || disposed) {
            return false
        }
        try {
            // Wait until a pause ends or the manager is disposed.
            while (paused && !disposed) {
                delay(AUTO_SAVE_POLL_INTERVAL_MS)
            }
            if (disposed) {
                return false
            }
            // Waits for any running auto-save so that two saves never overlap.
            autoSaveJob?.join()
            withTimeout(SAVE_TIMEOUT_MS) {
                saveSession(force)
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(e, false)
            return false
        }
    }

    suspend fun evictDrawing(id: Long) {
        mutex.withLock {
            // Releases only when the id was cached, so evicting the same id twice is a no-op.
            if (drawingCache.remove(id) != null) {
                try {
                    withContext(Dispatchers.IO) {
                        releaseDrawing(id)
                    }
                } catch (e: Exception) {
                    reportError(e, false)
                }
            }
        }
    }

    suspend fun removeDrawing(id: Long) {
        mutex.withLock {
            // Files are deleted only for cached drawings, but the remove entry is always
            // published.
            if (drawingCache.containsKey(id)) {
                withContext(Dispatchers.IO) {
                    deleteDrawingFiles(id)
                }
            }
            try {
                publishManifest(jsonObjectOf("type" to "remove", "id" to id))
            } catch (e: CallException) {
                // Only reportable call failures are shown to the user; other failures propagate
                // out of the lock.
                if (!e.reportable) {
                    throw e
                }
                reportError(e, false)
            }
        }
    }

    /**
     * Never throws; the flag only goes to describeError.
     */
    suspend fun reportError(thrown: Exception, rethrow: Boolean) {
        val message = host.resolveString { describeError(thrown, rethrow) }
        host.showError(message)
    }

    val file: File?
        get() = fileState.value

    val isEnabled: Boolean
        get() = enabled.value

    // Returns the running auto-save job, or starts one when saving is currently allowed.
    fun getOrStartAutoSave(force: Boolean = true): Job? {
        val current = autoSaveJob
        // At most one auto-save runs at a time, and callers share the active job.
        if (current != null && current.isActive) {
            return current
        }
        var job: Job? = null
        if (autoSaveEnabled && !disposed && !active && !paused && held != null && !host.workTracker.isBusy()) {
            job = scope.launch {
                saveSession(force)
            }
            autoSaveJob = job
        }
        // Null means saving was not allowed right now, not that a save failed.
        return job
    }

    /**
     * Publishes the open tabs as a stage manifest, checkpoints every drawing whose native
     * session reports that it needs one, then publishes the reconcile manifest.
     * Returns false when a drawing yields no checkpoint handle.
     */
    suspend fun saveCheckpoint(
        cleanExit: Boolean,
        force: Boolean,
    ): Boolean {
        // Holding the lock for the whole save keeps two saves from interleaving their manifests
        // and checkpoints.
        return mutex.withLock {
            val tabsJson = JSONObject(host.commandChannel.request(JsonBuilder.jsonObjectOf(Pair("op", "view"))))
            val tabs = JsonBuilder.toObjectList(JsonBuilder.getArray("tabs", tabsJson))
            val drawings = tabs.map { tab ->
                val drawingId = tab.getLong("id")
                val sessionKey = bindSession(drawingId, null) as String
                // getOrPut keeps an existing cache entry, so a tab seen in an earlier save keeps
                // its first Selection.
                drawingCache.getOrPut(drawingId) { Selection(sessionKey) }
                JsonBuilder.jsonObjectOf(
                    Pair("id", drawingId),
                    Pair("key", sessionKey),
                )
            }
            val drawingsJson = JSONArray(drawings)
            publishManifest(
                JsonBuilder.jsonObjectOf(
                    Pair("type", "stage"),
                    Pair("drawings", drawingsJson),
                    Pair("active", tabsJson.getLong("selected")),
                ),
            )
            JsonBuilder.toObjectList(JsonBuilder.getArray("tabs", tabsJson)).forEach { tab ->
                val drawingId = tab.getLong("id")
                val sessionKey = host.runOnCanvas { it.sessionKey(drawingId) }
                val needsCheckpoint = Native.sessionCheckpointNeeded(
                    (runSessionTask(this) as Number).toLong(),
                    drawingId,
                    sessionKey,
                    force,
                )
                if (needsCheckpoint) {
                    val chunkId = host.runOnCanvas { it.chunkId(drawingId) }
                    // A zero chunk id ends the whole save with false. The stage manifest is
                    // already published and drawings checkpointed earlier in this loop stay saved,
                    // but the reconcile manifest is never written.
                    if (chunkId == 0L) return@withLock false
                    try {
                        // The target is fetched inside the try, so the chunk is released even if
                        // this call throws.
                        val target = (runSessionTask(this) as Number).toLong()
                        withContext(Dispatchers.IO) {
                            Native.sessionSaveBody(chunkId, target, drawingId)
                        }
                    } finally {
                        // Release the handle even when the save was cancelled or failed.
                        withContext(NonCancellableJob + Dispatchers.IO) {
                            Native.sessionReleaseChunk(chunkId)
                        }
                    }
                }
            }
            val cachedDrawings = JsonBuilder.getArray("drawings", JSONObject(manifestHash))
            val reconcileDrawings =
                if (cachedDrawings.length() == drawingsJson.length()) {
                    drawingsJson
                } else {
                    cachedDrawings
                }
            publishManifest(
                JsonBuilder.jsonObjectOf(
                    Pair("type", "reconcile"),
                    Pair("drawings", reconcileDrawings),
                    Pair("active", tabsJson.getLong("selected")),
                    Pair("clean_exit", cleanExit),
                ),
            )
            true
        }
    }

  // Publishes the session manifest, reconciles it when asked, and holds the state and setters that go with it.
  /**
   * Serializes publishes so manifestCid and dirty update together.
   */
  val changeLock = Mutex()
  var manifestCid: String? = null
  // Set while the last publish reported an error, so the next call publishes again.
  var dirty = false
  val persistenceFile = MutableStateFlow<File?>(null)

  fun setPersistenceFile(file: File) {
    persistenceFile.value = file
  }

  fun setEnabled(value: Boolean) {
    enabled.value = value
  }

  suspend fun publishManifest(request: JSONObject) {
    changeLock.withLock {
      val next = Native.sessionManifestUpdate(manifestCid, request.toString())
      val changed = next != manifestCid
      // Skip when the manifest is unchanged and the last publish reported no error.
      if (!changed && !dirty) return@withLock
      val response = withContext(Dispatchers.IO) {
        // With no workspace this builds an error response, so the call marks dirty and throws.
        JSONObject(Native.cxPublishSessionManifestBody(workspace ?: return@withContext JSONObject("""{"ok":false,"error":"Set a persistence file first.","published":false}"""), next, AccountStore.requestIdentity(::signRequestBody).toString()))
      }
      // Advances even when an error is also reported, so the retry diffs against what was
      // published.
      if (response.getBoolean("published")) manifestCid = next
      dirty = !response.isNull("error")
      if (dirty) throw RetryableStateException(response.getString("error"), response.getBoolean("published"))
      manifestCid = next
      if (request.getString("type") == "reconcile") withContext(Dispatchers.IO) { recoverRecachedBlocks() }
    }
  }

    companion object {
        private const val AUTO_SAVE_POLL_INTERVAL_MS = 20L

        private const val SAVE_TIMEOUT_MS = 30_000L

        @JvmStatic
        fun extractDrawingKeys(snapshot: String): String {
            val drawings = jsonObjects(jsonArrayAt("drawings", JSONObject(snapshot)))
            val keys = drawings.map { item -> item.getString("key") }
            return JSONArray(keys).toString()
        }
    }
}
