package art.capycanvas

import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ChangeQueue
import unnamed.Deferred
import unnamed.Dispatchers
import unnamed.JsonBuilder
import unnamed.MutableFlag
import unnamed.NonCancellableJob
import unnamed.Pair
import unnamed.Selection
import unnamed.withContext
import unnamed.withLock

class CanvasSessionManager(private val host: CanvasHost) {
    private val mutex = ChangeQueue()
    private val drawingCache = LinkedHashMap<Long, Selection>()
    private val enabled = MutableFlag(true)
    private val dirtyFlag = MutableFlag(false)
    private val busyFlag = MutableFlag(false)
    private var lastManifest: String? = null
    private var manifestHash: String? = null
    private var active: Boolean = false
    private var active2: Boolean = false
    private var autoSaveEnabled: Boolean = false
    private var disposed: Boolean = false
    private var autoSaveJob: Deferred<*>? = null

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
}
