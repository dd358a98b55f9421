/*
 * Imports image URIs into the canvas host, and exports a rendered preview to a destination the
 * user picks, keeping UI-visible progress in Compose state holders. enqueue fills pendingUris,
 * chains completion callbacks and starts one processQueue coroutine, which hands each URI to
 * fileLoader and then finishes the import in the host. save gets a session id from fileLoader;
 * loadImage then renders a preview through cacheManager and suspends on imageJob until it is
 * completed with a destination. onAction and dispatchAction route into runLoad, which runs a host
 * action and reports any failure through host.showError.
 */
package unnamed

import art.capycanvas.CanvasHost

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.system.Os
import android.view.DragEvent
import androidx.lifecycle.viewModelScope
import art.capycanvas.Native
import java.io.File
import java.nio.file.Files
import java.util.ArrayDeque
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.Pair
import unnamed.ImageSource as Session
import unnamed.FileStorage as Sender
import unnamed.UriImporter as Logger2

class ImageLoader(@JvmField val host: CanvasHost, @JvmField val application: Application
) {
    @JvmField val cacheManager = Logger2(host, application)
    val fileLoader = Sender(host, application)
    val session = ComposeUtils.stateOf<Session?>(null)
    val loading = ComposeUtils.stateOf<Boolean>(false)
    val errorState = ComposeUtils.stateOf<String?>(null)
    val result = ComposeUtils.stateOf<String?>(null)
    val metadata = ComposeUtils.stateOf<JSONObject?>(null)
    val bitmap = ComposeUtils.stateOf<Bitmap?>(null)
    val completed = ComposeUtils.stateOf<Boolean>(false)
    val dirty = ComposeUtils.stateOf<Boolean>(false)
    val saving = ComposeUtils.stateOf<Boolean>(false)
    val ready = ComposeUtils.stateOf<Boolean>(false)
    val busyState = ComposeUtils.stateOf<Boolean>(false)
    /**
     * Holds the deferred only while loadImage is waiting for a destination, and is null otherwise;
     * completing it with null skips the export.
     */
    var imageJob: CompletableDeferred<Pair<Uri, Boolean>?>? = null
    var loadJob: CompletableDeferred<Pair<Uri, Boolean>?>? = null
    /**
     * FIFO queue drained by processQueue; while it is non-empty a drain is scheduled or running,
     * so new URIs join it instead of starting another drain.
     */
    val pendingUris = ArrayDeque<Uri>()
    /**
     * Runs once, after the queue drains or fails, and is then cleared.
     */
    var pendingCallback: (() -> Unit)? = null
    @JvmField var pendingJson: JSONObject? = null
    @JvmField var pendingUri: Uri? = null
    var pendingPair: Pair<Long, Long>? = null
    var pendingState = 0
    var fallbackPair: Pair<Long, Long> = 0L to 0L
    var dragging = false
    var lastTimestamp = 0L
    var lastJson: JSONObject? = null

    /**
     * Returns false and runs onDone at once when uris is empty or a session is open; otherwise it
     * queues the URIs and returns true.
     */
    fun enqueue(uris: List<Uri>, flags: Int = 0, onDone: (() -> Unit)? = null): Boolean {
        if (uris.isNotEmpty() && currentSession() == null) {
            // Evaluated before addAll: loading is only set once the launched coroutine starts, so
            // the queue check stops a second caller in that window from launching a second drain.
            val busy = isLoading() || pendingUris.isNotEmpty()
            pendingUris.addAll(uris)
            val previous = pendingCallback
            var callback = onDone
            if (previous != null) {
                // Callbacks accumulate in call order, so enqueue(A) followed by enqueue(B) runs A
                // and then B when the drain ends.
                callback = if (onDone == null) previous else ({
                    previous()
                    onDone()
                })
            }
            pendingCallback = callback
            for (uri in uris) {
                // 0x40 asks for a persistable grant; the low two bits are the read/write modes
                if (flags and 0x40 != 0) {
                    try {
                        // A refused grant is ignored and the URI stays queued, so the import may
                        // still work with the temporary grant.
                        application.contentResolver.takePersistableUriPermission(uri, flags and 3)
                    } catch (error: SecurityException) {
                    }
                }
            }
            if (!busy) {
                host.viewModelScope.launch {
                    setLoading(true)
                    try {
                        processQueue()
                    } finally {
                        setLoading(false)
                    }
                }
            }
            return true
        }
        onDone?.invoke()
        return false
    }

    fun acceptsDrop(event: DragEvent): Boolean {
        // Only drags from outside the app (localState is null) are accepted, and only while
        // nothing is loading, no session is open and the overlay is hidden.
        if (event.localState == null && !isLoading() && currentSession() == null && !host.overlay.isShowing()) {
            val description = event.clipDescription
            if (description != null && (description.hasMimeType("image/*")
                    || description.hasMimeType("application/octet-stream")
                    || description.hasMimeType("application/vnd.capycanvas")
                    || description.hasMimeType("text/uri-list"))) {
                return true
            }
        }
        return false
    }

    fun onAction(group: String, index: Int) {
        // "cancel" clears the overlay's pending flag and passes false to runLoad; every other
        // group passes true.
        if (group == "cancel") host.overlay.pending = false
        host.viewModelScope.launch { runLoad(index, group != "cancel") }
    }

    fun dispatchAction(group: String, index: Int) {
        // The group is ignored here, so this always behaves like a non-cancel onAction.
        host.viewModelScope.launch { runLoad(index, true) }
    }

    @Throws(JSONException::class)
    suspend fun callFunction(name: String, args: Array<Pair<String, Any?>>): String {
        // The cast throws ClassCastException if the host returns anything other than a string.
        val raw = host.evaluate { it.call(name, args) } as String
        // the host hands back the result JSON-encoded
        return JSONTokener(raw).nextValue() as String
    }

    suspend fun runLoad(index: Int, isAvif: Boolean, message: String? = null) {
        if (!isAvif) host.overlay.pending = false
        try {
            host.evaluate { it.runAction(index, message, isAvif) }
            host.refresh(false)
        } catch (error: Exception) {
            // A caller-supplied message takes precedence over the exception's own message, with
            // the configured "action_failed" text as the last fallback.
            val msg = message ?: error.message ?: getActionFailedMessage()
            host.showError(msg)
        }
    }

    fun getActionFailedMessage(): String {
        val strings = host.getConfig()
        return strings.getString("action_failed")
    }

    fun isBusy(): Boolean {
        return busyState.value
    }

    fun isCompleted(): Boolean {
        return completed.value
    }

    fun currentSession(): Session? {
        return session.value
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    /**
     * Returns the literal string "null" when file is null, the descriptor cannot be opened, or
     * anything throws. Session 0 computes a standalone fingerprint; any other id feeds the file
     * into that native session.
     */
    fun fingerprintFile(session: Long, file: String?): String {
        return file?.let {
            runCatching {
                val descriptor = application.contentResolver.openFileDescriptor(Uri.parse(it), "r") ?: return@runCatching null
                descriptor.use { opened ->
                    if (session == 0L) Native.sessionFingerprint(opened.detachFd())
                    else Native.sessionObserve(session, opened.detachFd())
                }
            }.getOrNull()
        } ?: "null"
    }

    suspend fun processQueue() {
        try {
            // The whole drain shares one 120-second budget, and URIs enqueued during the drain are
            // taken by this same loop. A timeout throws into the catch below, which drops whatever
            // remains queued.
            withTimeout(120000L) {
                while (true) {
                    val uri = pendingUris.pollFirst() ?: break
                    fileLoader.importUri(uri)
                }
            }
            host.evaluate { it.finishImport() }
            host.refresh(false)
            val done = pendingCallback
            // Cleared before invoking, so a callback that calls enqueue starts a fresh callback
            // chain.
            pendingCallback = null
            done?.invoke()
        } catch (error: Exception) {
            pendingUris.clear()
            pendingCallback?.invoke()
            pendingCallback = null
            val message = error.message ?: getActionFailedMessage()
            host.showError(message)
        }
    }

    /**
     * Checks run cheapest first: equal URIs, then file paths, then provider document ids, and
     * finally opening both.
     */
    fun isSameDocument(first: Uri, second: Uri): Boolean {
        if (first.normalizeScheme() == second.normalizeScheme()) return true
        if (first.scheme == "file" && second.scheme == "file") {
            return runCatching {
                // A null path makes !! throw inside runCatching, which yields false.
                Files.isSameFile(File(first.path!!).toPath(), File(second.path!!).toPath())
            }.getOrDefault(false)
        }
        if (first.authority == second.authority
            && DocumentsContract.isDocumentUri(application, first)
            && DocumentsContract.isDocumentUri(application, second)
            && DocumentsContract.getDocumentId(first) == DocumentsContract.getDocumentId(second)) {
            return true
        }
        // different URIs may still point at the same file, so compare device and inode
        return runCatching {
            // If either URI cannot be opened, the result is false.
            application.contentResolver.openFileDescriptor(first, "r")?.use { firstDescriptor ->
                application.contentResolver.openFileDescriptor(second, "r")?.use { secondDescriptor ->
                    val firstStat = Os.fstat(firstDescriptor.fileDescriptor)
                    val secondStat = Os.fstat(secondDescriptor.fileDescriptor)
                    firstStat.st_dev == secondStat.st_dev && firstStat.st_ino == secondStat.st_ino
                } ?: false
            } ?: false
        }.getOrDefault(false)
    }

    fun setSaving(value: Boolean) {
        saving.value = value
    }

    fun setDirty(value: Boolean) {
        dirty.value = value
    }

    fun setSession(value: Session?) {
        session.value = value
    }

    fun setReady(value: Boolean) {
        ready.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Returns false without showing anything when describe yields "null"; otherwise it returns
     * true, even when the wait ends with a null response.
     */
    suspend fun loadImage(
        delayMs: Long,
        destination: Uri?,
        allowPrompt: () -> Unit = {}
    ): Boolean {
        val fingerprint = withContext(Dispatchers.IO) { cacheManager.describe(delayMs) }
        if (fingerprint == "null") return false
        val table = withContext(Dispatchers.IO) { cacheManager.render(delayMs, fingerprint) }
        val array = CompletableDeferred<Pair<Uri, Boolean>?>()
        imageJob = array
        // Cleared before allowPrompt, so the prompt it triggers sees the loader as not busy.
        busyState.value = false
        allowPrompt()
        bitmap.value = table
        metadata.value = JSONObject(fingerprint)
        var staging: File? = null
        try {
            val response = array.await()
            if (response != null) {
                val savedUri = response.first
                val override = response.second
                completed.value = true
                if (override && destination != null) {
                    val success = withContext(Dispatchers.IO) {
                        isSameDocument(destination, savedUri)
                    }
                    // Exporting with override set is refused when the destination resolves to the
                    // same document as destination, and the message comes from the preview
                    // metadata's destination_error.
                    if (success) throw IllegalStateException(
                            JSONObject(fingerprint).getString("destination_error")
                        )
                }
                // Assigned before export runs, so the finally block deletes the staging file even
                // if the export throws.
                staging = withContext(Dispatchers.IO) {
                    cacheManager.createStaging(override)
                }
                withContext(Dispatchers.IO) {
                    fileLoader.export(delayMs, staging, override, savedUri)
                }
            }
            return true
        } finally {
            metadata.value = null
            bitmap.value = null
            imageJob = null
            completed.value = false
            // NonCancellable lets the staging file be deleted even when this coroutine is being
            // cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                staging?.delete()
            }
        }
    }

    fun save(payload: JSONObject, source: Uri?, replace: Pair<Long, Long>?) {
        // Ignored while loading. loading stays true for the whole loadImage wait, so drops are
        // also refused until the preview is dismissed or exported.
        if (isLoading()) return
        setLoading(true)
        host.viewModelScope.launch {
            try {
                val sessionId = fileLoader.save(payload, source, replace)
                loadImage(sessionId, source)
            } catch (error: Exception) {
                val message = error.message ?: getActionFailedMessage()
                host.showError(message)
            } finally {
                setLoading(false)
            }
        }
    }
}
