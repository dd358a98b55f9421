package art.capycanvas

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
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
import unnamed.EmptyMarker
import unnamed.LazyListMeasureParams
import unnamed.CallbackDispatcher
import unnamed.SessionRestoreContinuation
import unnamed.LayerAction
import unnamed.ActionDispatcher6
import unnamed.JsonBuilder
import unnamed.MutableFlag
import unnamed.MultiStepContinuation
import unnamed.RetryableStateException
import unnamed.reportable
import unnamed.Selection
import unnamed.jsonArrayAt
import unnamed.jsonObjectOf
import unnamed.jsonObjects

// Holds the session manager's state and the routines that open, flush and clear canvas sessions.
class CanvasSessionManager(@JvmField internal val host: CanvasHost) {
    @JvmField internal var manifestHash: String = ""

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    internal val mutex = Mutex()

    private val gate = Mutex()

    @JvmField internal var held: SessionOwners.Held? = null

    /** The drawing-store load (DrawingStoreLoad) was started / has finished. */
    @JvmField internal var loading = false
    @JvmField internal var loaded = false

    @JvmField internal val claimedOwners = ArrayList<SessionOwners.Held>()

    internal val openHeld: MutableList<SessionOwners.Held> get() = claimedOwners

    internal var restoring = false

    private var autoSaveEnabled = false

    private var active = false

    private var restoreJob: Job? = null

    private val fileState: MutableStateFlow<File?> = MutableStateFlow(null)

    internal var autoSaveJob: Job? = null

    internal val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal var paused: Boolean = false

    private var disposed: Boolean = false

    internal val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField internal val cache = LinkedHashMap<String, Long>()

    internal val drawingCache = LinkedHashMap<Long, Selection>()

    @JvmField internal var lastManifest: String = "null"

    private val dirtyFlag = MutableFlag(false)
    private val busyFlag = MutableFlag(false)
    private var active2: Boolean = false

    suspend fun bindSession(timestamp: Long, path: String?): Any? {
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
        } catch (e: TimeoutCancellationException) {
            reportError(e, false)
            return false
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
                drawingCache.remove(id)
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

    /** The same, under the name the Java session view reads (ComposeBlock: "restoring" or "explanation"). */
    @JvmName("getEnabled")
    fun enabledNow(): Boolean = enabled.value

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
                        withContext(NonCancellable + Dispatchers.IO) {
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
    set(value) {
      field = value
      // The content id names the manifest that was just published; saves and syncs read it as
      // manifestHash, so it is read back from the published file.
      workspace?.let { Native.sessionManifestRead(File(it, "session.json").absolutePath) }?.let { manifestHash = it }
    }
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

    // ---- the steps that the session files call on the manager

    /** The stamp that the engine gave when startup registered with the host (case 20 of CallbackDispatcher). */
    internal var handlerToken: String? = null

    /** The manifest of the session kept at startup, as read from its session.json. */
    internal var heldDescription: String? = null

    /** The app's storage layout; paths().root is the sessions directory that holds packed/. */
    @JvmField internal val storage = SessionStorage(host.context)

    /** Where manifests are published: the held session's directory. */
    private val workspace: File?
        get() = persistenceFile.value

    fun start(): Job = scope.launch { sessionStartup() }

    /**
     * Saves the open drawings as a clean exit, then releases everything held (ReleaseSessions).
     * Nothing is saved afterwards.
     */
    fun release(): Job = scope.launch {
        if (disposed) return@launch
        try {
            if (autoSaveEnabled && held != null) {
                autoSaveJob?.join()
                saveCheckpoint(true, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(e, false)
        } finally {
            disposed = true
            withContext(NonCancellable + Dispatchers.IO) { ReleaseSessions(this@CanvasSessionManager, null).invokeSuspend(Unit) }
        }
    }

    private suspend fun ensureNativeSession(): Long = openSessionStore(null)

    internal suspend fun storeHandle(): Any = openSessionStore(null)

    private suspend fun runSessionTask(manager: CanvasSessionManager): Any = manager.openSessionStore(null)

    internal suspend fun currentStamp(): Long = ensureNativeSession()

    /** The session file that waits to be synced or loaded, null when none does. */
    internal var cacheFile: File?
        get() = fileState.value
        set(value) {
            fileState.value = value
        }

    private fun setFile(path: File) {
        fileState.value = path
    }

    private fun acquireHeld(): SessionOwners.Held? = loadHeldFromSource(this)

    /** A save whose failure is reported, not thrown: the first commit's body of it is MultiStepContinuation 11. */
    private suspend fun saveSession(force: Boolean) {
        (MultiStepContinuation(force, this, null, 11) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }

    /** Saves the open drawings now, before one is closed; false when one could not be saved. */
    internal suspend fun preserve(force: Boolean): Boolean = saveCheckpoint(false, force)

    internal suspend fun waitForSync(force: Boolean): Boolean = preserve(force)

    /**
     * Collects the session stored in [file] (CollectSession): the removed drawings' copies are
     * retired from [store]; the held session keeps the drawings of its manifest, another is emptied
     * and, when [owner] is given, loses its manifest.
     */
    internal fun saveSession(file: File, removedKeys: List<String>, store: Long, isHeld: Boolean, owner: SessionOwners.Held?) {
        CollectSession(removedKeys, store, file, isHeld, this, owner, null).invokeSuspend(Unit)
    }

    private suspend fun releaseDrawing(id: Long) {
        Native.sessionRetireCopy(ensureNativeSession(), bindSession(id, null) as String)
    }

    private suspend fun deleteDrawingFiles(id: Long) {
        Native.sessionRetireCopy(ensureNativeSession(), drawingCache.getValue(id).key)
    }

    private fun describeError(thrown: Exception, rethrow: Boolean): String =
        thrown.message ?: thrown.toString()

    /** The signature that the account identity carries for a publish: the body's SHA-256. */
    private fun signRequestBody(body: String): String =
        MessageDigest.getInstance("SHA-256").digest(body.toByteArray()).joinToString("") { "%02x".format(it) }

    /** After a reconcile, drawing copies that the published manifest no longer lists are collected. */
    private fun recoverRecachedBlocks() {
        val directory = workspace ?: return
        Native.sessionCollect(directory.absolutePath, extractDrawingKeys(manifestHash))
    }

    /**
     * Startup's load (ImportPackedSessions): stored sessions are imported and one packed session
     * with drawings is kept and held; set-aside manifests are added to [setAside].
     */
    internal suspend fun loadHeld(setAside: MutableList<String>): SessionOwners.Held? =
        loadHeldItems(this, setAside as ArrayList<String>)?.also { setPersistenceFile(it.path) }

    /** With no packed session to keep, a fresh one is claimed (ClaimFreshPackedDir), retried after growing pauses. */
    internal suspend fun retryHeldWithBackoff() {
        var pause = RETRY_FIRST_PAUSE_MS
        while (true) {
            try {
                art.capycanvas.loadHeld(this)
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (pause > RETRY_LAST_PAUSE_MS) throw e
                delay(pause)
                pause *= 2
            }
        }
        setPersistenceFile(checkNotNull(held).path)
    }

    /**
     * Restores the held session: its manifest becomes the known one, and a restore job reads each
     * drawing it lists from the session's store (SessionRestoreContinuation) and opens it.
     */
    internal suspend fun syncHeld(cleanStart: Boolean) {
        val manifest = heldDescription ?: return
        manifestHash = manifest
        lastManifest = manifest
        val store = openSessionStore(null)
        val flags = JSONObject(manifest)
        restoreJob = scope.launch {
            restoring = true
            try {
                val task = Ref.LongRef()
                task.element = host.runOnHost(ActionDispatcher6(7.toByte(), this@CanvasSessionManager, cleanStart)) as Long
                for (drawing in jsonObjects(jsonArrayAt("drawings", flags))) {
                    val id = drawing.getLong("id")
                    try {
                        withContext(Dispatchers.IO) { SessionRestoreContinuation(task, store, id, drawing, flags, this@CanvasSessionManager, null).invokeSuspend(Unit) }
                        host.runOnHost(LayerAction(6.toByte(), id, task))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // The others are restored all the same (as a missing copy is passed over), or the next save drops them.
                        reportError(e, true)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A drawing that can't be restored is reported, as startup reports a session it can't sync.
                reportError(e, true)
            } finally {
                restoring = false
            }
        }
    }

    /** Hands the running restore job to the caller, who joins it; [clear] forgets it here. */
    internal fun detachJob(clear: Boolean): Job? = restoreJob.also { if (clear) restoreJob = null }

    /** Releases an owner that startup could not use (ReleaseOwner). */
    internal fun releaseHeld(owner: SessionOwners.Held) {
        ReleaseOwner(owner, null).invokeSuspend(Unit)
        if (held === owner) held = null
    }

    /** Turns auto-save on and writes the first save of the session; later saves follow changes (getOrStartAutoSave). */
    internal suspend fun writeLoop() {
        autoSaveEnabled = true
        saveSession(false)
    }

    companion object {
        private const val RETRY_FIRST_PAUSE_MS = 50L

        private const val RETRY_LAST_PAUSE_MS = 1_600L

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

/**
 * The storage layout that the engine gives for the app's directories, as the first commit's
 * EmptyMarker.loadStorage asks for it (Native.storage); its root is the sessions directory.
 */
internal class SessionStorage(private val context: Context) {
    fun paths(): LazyListMeasureParams = EmptyMarker.INSTANCE.loadStorage(context)
}

/** The manifest stored in this owner's directory (ReadSessionManifest), or null when there is none. */
internal fun SessionOwners.Held.describe(): String? = ReadSessionManifest(this, null).invokeSuspend(Unit) as String?

/** Claims a fresh packed directory for the session (ClaimFreshPackedDir). */
internal fun loadHeldFromSource(manager: CanvasSessionManager): SessionOwners.Held =
    ClaimFreshPackedDir(manager, null).invokeSuspend(Unit) as SessionOwners.Held

/** Imports stored sessions and keeps one packed session (ImportPackedSessions). */
internal fun loadHeldItemsFrom(manager: CanvasSessionManager, setAside: ArrayList<String>): SessionOwners.Held? =
    ImportPackedSessions(manager, setAside, null).invokeSuspend(Unit) as SessionOwners.Held?

/** The drawing keys that the manifest stored in [directory] lists. */
internal fun drawingKeysIn(directory: File): List<String> =
    Native.sessionManifestRead(File(directory, "session.json").absolutePath)
        ?.let { manifest -> jsonObjects(jsonArrayAt("drawings", JSONObject(manifest))).map { it.getString("key") } }
        ?: emptyList()

/** Marks the copies of the removed drawings in [store] for retirement. */
internal fun removeStaleDrawings(keys: List<String>, store: Long) {
    for (key in keys) {
        Native.sessionPrepareRetirement(store, key)
    }
}

/** Drops a session that was open beside the held one: its claim is released and its directory deleted. */
internal fun deleteHeld(owner: SessionOwners.Held) {
    owner.close()
    owner.path.deleteRecursively()
}
