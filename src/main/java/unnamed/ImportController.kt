/*
 * Coordinates importing files into the canvas. URIs from pickers or drops are queued and worked
 * off by coroutine tasks on the host's lifecycle scope, while Compose state flags such as busy,
 * importing, ready, the pending source and the preview show the UI which stage is under way. New
 * work is refused while a pending source exists; drops are also refused while busy or while a
 * modal document state is shown. loadPreviewBitmap shows a preview and then waits on the session
 * deferred for a target before finishing the import on the IO dispatcher. cancelPending cancels
 * the task and session deferreds and any native capture, and stopAfterTimeout bounds the queue
 * drain to two minutes, clearing the queue and callback when it fails.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.system.Os
import android.view.DragEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import java.nio.file.Files
import java.util.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.Pair
import unnamed.HostBarrier as ResultWorker
import unnamed.HostJsonCall as HostCall
import unnamed.NothingToDo as CompactFlagFactory

class ImportController(
    @JvmField
    val host: CanvasHost,
    @JvmField
    val application: Application,
)
{
    companion object
    {
        /** The image import's abort, as the import task names it. */
        @JvmStatic
        fun abort(importer: UriImporter, requestId: Int) = UriImporter.abort(importer, requestId)

        /** enqueue as the drop target calls it: bit 2 of defaults takes flags 0. */
        @JvmStatic
        fun importUris(controller: ImportController, uris: List<Uri>, flags: Int, onDone: (() -> Unit)?, defaults: Int): Boolean =
            controller.enqueue(uris, if (defaults and 2 != 0) 0 else flags, onDone)
    }

    fun accepts(event: DragEvent): Boolean = acceptDrop(event)

    val context: android.content.Context get() = application

    var active = false
    @JvmField
    var pendingUri: Uri? = null
    var settings: JSONObject? = null
    @JvmField
    var sessionJson: JSONObject? = null
    @JvmField
    var session: CompletableDeferred<Pair<Uri, Boolean>?>? = null
    @JvmField
    var task: CompletableDeferred<*>? = null
    /**
     * Zero means no native capture is running; cancelPending only calls captureCancel for a
     * nonzero handle.
     */
    var captureHandle = 0L
    var lastPair: Pair<Any?, Any?>? = null
    /**
     * Completion callback for the current batch of enqueued URIs; enqueue chains new callbacks
     * onto it, and stopAfterTimeout invokes and clears it when draining fails.
     */
    var onDiscard: (() -> Unit)? = null
    var documentJson: JSONObject? = null
    @JvmField
    val uriImporter = UriImporter(host, application)
    val fileStorage = FileStorage(host, application)
    val pendingSource = mutableStateOf<ImageSource?>(null)
    val busy = mutableStateOf(false)
    @JvmField
    val pendingError = mutableStateOf<JSONObject?>(null)
    @JvmField
    val selection = mutableStateOf<String?>(null)
    val previewJson = mutableStateOf<JSONObject?>(null)
    @JvmField
    val previewBitmap = mutableStateOf<Bitmap?>(null)
    val ready = mutableStateOf(false)
    val importing = mutableStateOf(false)
    val dropAccepted = mutableStateOf(false)
    val paused = mutableStateOf(false)
    val cancelRequested = mutableStateOf(false)
    /**
     * URIs waiting to be imported; enqueue appends to the tail and only launches a QueueRunner
     * when this queue was empty and nothing was busy.
     */
    val pendingUris = ArrayDeque<Uri>()
    @JvmField
    var currentPair: Pair<Any?, Any?> = 0L to 0L

    fun enqueue(uris: List<Uri>, flags: Int = 0, onDone: (() -> Unit)? = null): Boolean
    {
        var queued = false
        // Input is rejected when there is nothing to add or a pending source is still unresolved;
        // the onDone callback then runs at once and false is returned.
        if (uris.isNotEmpty() && getPendingSource() == null)
        {
            // A runner is already working (busy or queue not empty), so the URIs are only appended
            // and no second QueueRunner is launched.
            if (isBusy() || !pendingUris.isEmpty())
            {
                queued = true
            }
            pendingUris.addAll(uris)
            val previous = onDiscard
            var callback = onDone
            if (previous != null)
            {
                // When a callback is already waiting, the old and new callbacks are joined through
                // SwitchAction, so enqueuing a second batch keeps the earlier batch's callback.
                callback = if (callback == null) previous else SwitchAction(previous, callback, 20) as () -> Unit
            }
            onDiscard = callback
            for (uri in uris)
            {
                // 0x40: the grant is persistable; the low two bits carry read/write access.
                if (flags and 0x40 != 0)
                {
                    try
                    {
                        application.contentResolver.takePersistableUriPermission(uri, flags and 3)
                    }
                    catch (e: SecurityException)
                    {
                        // The provider does not offer a persistable grant for this uri.
                    }
                }
            }
            // Example: with busy false and an empty queue, queued is still false here, so one
            // QueueRunner starts; a second enqueue right after finds the queue non-empty and only
            // appends.
            if (!queued)
            {
                host.lifecycleScope.launch(block = QueueRunner(this))
            }
            // From here the result is true whether a runner was launched or the URIs joined a
            // running one.
            queued = true
        }
        else
        {
            onDone?.invoke()
        }
        return queued
    }

    fun acceptDrop(event: DragEvent): Boolean
    {
        // A non-null localState marks a drag that began inside this app, which is not imported;
        // drops are also refused while an import runs, a source waits, or a modal is shown.
        if (event.localState != null || isBusy() || getPendingSource() != null || host.documentState.isModal())
        {
            return false
        }
        return event.clipDescription?.let {
            it.hasMimeType("image/*") ||
                it.hasMimeType("application/octet-stream") ||
                it.hasMimeType("application/vnd.capycanvas") ||
                it.hasMimeType("text/uri-list")
        } == true
    }

    fun cancelPending()
    {
        // Returns unless an import or accepted drop is in progress, and always returns while
        // paused, because || binds after &&.
        if (!importing.value && !dropAccepted.value || paused.value)
        {
            return
        }
        // The flag is set before cancelling so tasks woken by the cancellation can see that the
        // user asked for it.
        cancelRequested.value = true
        task?.cancel(null)
        session?.cancel(null)
        if (captureHandle != 0L)
        {
            Native.captureCancel(captureHandle)
        }
    }

    fun onCommand(name: String, version: Int)
    {
        // Only the "cancel" command clears the document's pending state, and it does so before the
        // command task is launched.
        val forceDiscard = name == "cancel"
        if (forceDiscard)
        {
            host.documentState.pending = false
        }
        host.lifecycleScope.launch(block = CommandTask(this, version, name))
    }

    fun sendEvent(name: String?, version: Int)
    {
        host.lifecycleScope.launch(block = EventTask(this, version, name))
    }

    @JvmName("importFile")
    suspend fun invokeHostJson(name: String, vararg args: Pair<Any?, Any?>): String
    {
        // The host returns JSON text; decoding it must yield a JSON string, otherwise the cast
        // throws ClassCastException.
        val json = host.runOnHost(HostCall(name, args)) as String
        return JSONTokener(json).nextValue() as String
    }

    @JvmName("importPage")
    suspend fun startSession(
        version: Int,
        keepPending: Boolean,
        errKey: String? = null,
    )
    {
        // Clearing pending before the host call means a failing call still leaves pending cleared
        // when keepPending is false.
        if (!keepPending)
        {
            host.documentState.pending = false
        }
        try
        {
            host.runOnHost(DocumentCompleteCallback(version, keepPending, errKey))
            CanvasHost.requestRender(host)
        }
        catch (e: Exception)
        {
            // The shown message prefers errKey, then the exception's message, then the configured
            // "action_failed" text; with errKey null and an exception without a message, the
            // configured text is used.
            val message = errKey ?: e.message ?: getActionFailedMessage()
            CanvasHost.showError(host, message)
        }
    }

    fun getActionFailedMessage(): String
    {
        return host.getConfig().getString("action_failed")
    }

    fun isCancelRequested(): Boolean
    {
        return cancelRequested.value
    }

    fun isReady(): Boolean
    {
        return ready.value
    }

    fun getPendingSource(): ImageSource?
    {
        return pendingSource.value
    }

    fun isBusy(): Boolean
    {
        return busy.value
    }

    /**
     * Returns the literal "null" when the source is missing or cannot be read.
     */
    fun readFingerprint(source: String?, docHandle: Long): String
    {
        return runCatching {
            source?.let {
                Uri.parse(it).let {
                    application.contentResolver.openFileDescriptor(it, "r")
                }?.use {
                    // detachFd hands the raw descriptor to native code, so closing the
                    // ParcelFileDescriptor in use does not close it; a zero docHandle selects the
                    // plain fingerprint instead of observing a document.
                    if (docHandle == 0L)
                    {
                        Native.sessionFingerprint(it.detachFd())
                    }
                    else
                    {
                        Native.sessionObserve(docHandle, it.detachFd())
                    }
                }
            }
        }.getOrNull() ?: "null"
    }

    @JvmName("finish")
    suspend fun stopAfterTimeout()
    {
        try
        {
            // The queue drain must finish within 120000 ms; a timeout throws
            // TimeoutCancellationException, which the catch below handles like any other failure.
            withTimeout(120_000L, QueueDrainTask(this))
            host.runOnHost(ResultWorker())
            CanvasHost.requestRender(host)
        }
        catch (e: Exception)
        {
            // On failure the remaining URIs are dropped and the batch callback runs once, then is
            // cleared so a later batch does not run it again.
            pendingUris.clear()
            onDiscard?.invoke()
            onDiscard = null
            val message = e.message ?: getActionFailedMessage()
            CanvasHost.showError(host, message)
        }
    }

    fun isSameSource(first: Uri, second: Uri): Boolean
    {
        // Checks run from cheapest to costliest; normalizeScheme lowercases the scheme, so FILE:/a
        // and file:/a match here.
        if (first.normalizeScheme() == second.normalizeScheme())
        {
            return true
        }
        if (first.scheme == ContentResolver.SCHEME_FILE && second.scheme == ContentResolver.SCHEME_FILE)
        {
            // A null path makes !! throw inside runCatching, which yields false.
            return runCatching { Files.isSameFile(File(first.path!!).toPath(), File(second.path!!).toPath()) }.getOrDefault(false)
        }
        // Two document URIs from the same provider with the same document id name the same
        // document even when the rest of the URI differs.
        if (
            first.authority == second.authority &&
            DocumentsContract.isDocumentUri(application, first) &&
            DocumentsContract.isDocumentUri(application, second) &&
            DocumentsContract.getDocumentId(first) == DocumentsContract.getDocumentId(second)
        )
        {
            return true
        }
        // Both files are open at once and compared by device and inode.
        return runCatching {
            // Either descriptor failing to open gives null and so false; equal device and inode
            // numbers mean both URIs reach one underlying file.
            application.contentResolver.openFileDescriptor(first, "r")?.use { firstFd ->
                application.contentResolver.openFileDescriptor(second, "r")?.use { secondFd ->
                    val firstStat = Os.fstat(firstFd.fileDescriptor)
                    val secondStat = Os.fstat(secondFd.fileDescriptor)
                    firstStat.st_dev == secondStat.st_dev && firstStat.st_ino == secondStat.st_ino
                } ?: false
            } ?: false
        }.getOrDefault(false)
    }

    fun setDropAccepted(value: Boolean)
    {
        dropAccepted.value = value
    }

    fun setImporting(value: Boolean)
    {
        importing.value = value
    }

    fun setPendingSource(value: ImageSource?)
    {
        pendingSource.value = value
    }

    fun setCancelRequested(value: Boolean)
    {
        cancelRequested.value = value
    }

    fun setBusy(value: Boolean)
    {
        busy.value = value
    }

    @JvmName("importAt")
    suspend fun loadPreviewBitmap(
        handle: Long,
        file: Uri?,
        onShown: () -> Unit = CompactFlagFactory(),
    ): Boolean
    {
        // The first native call runs on the IO dispatcher and yields the preview's JSON text.
        val json: String = withContext(Dispatchers.IO, NativeCallContinuation2(handle, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> String)
        // The literal "null" from NativeCallContinuation2 means there is nothing to preview, so no
        // session is opened and false is returned.
        if (json == "null")
        {
            return false
        }
        // Only once the JSON is known to be real is the preview bitmap rendered.
        val preview: Bitmap = withContext(Dispatchers.IO, NativeCallContinuation(handle, json, null, 2)) as Bitmap
        // A fresh deferred is published as session so cancelPending can cancel this wait;
        // cancelRequested is reset so a prior cancel does not affect this session.
        val deferred = CompletableDeferred<Pair<Uri, Boolean>?>()
        session = deferred
        cancelRequested.value = false
        onShown()
        previewBitmap.value = preview
        previewJson.value = JSONObject(json)
        // Shared with the finishing and cleanup tasks.
        val result = Ref.ObjectRef<Any?>()
        try
        {
            // A null selection means the session ended without a target; true is still returned
            // because the preview was shown, and the finally block clears it.
            val selection = deferred.await() ?: return true
            val target = selection.first
            val overwrite = selection.second
            ready.value = true
            // Overwriting the source file itself is refused with the preview JSON's
            // destination_error text before any data is written.
            if (overwrite && file != null)
            {
                val sameSource: Boolean = withContext(Dispatchers.IO, CanvasActionCoroutine(this, file, target, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
                if (sameSource)
                {
                    throw IllegalStateException(JSONObject(json).getString("destination_error"))
                }
            }
            result.element = withContext(Dispatchers.IO, MultiStepContinuation(overwrite, this, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            withContext(Dispatchers.IO, ImportFinisher(overwrite, result, handle, target, this))
            return true
        }
        finally
        {
            previewJson.value = null
            previewBitmap.value = null
            session = null
            ready.value = false
            // NonCancellable lets the cleanup task run and finish even when this coroutine was
            // cancelled, using whatever result was stored before the failure.
            withContext(NonCancellable + Dispatchers.IO, CanvasSessionTask(result, 7))
        }
    }

    fun startImport(flow: JSONObject, scale: Uri?, crop: Pair<Any?, Any?>)
    {
        // Setting busy before launching makes a second call in the same frame return here instead
        // of starting a duplicate import.
        if (isBusy())
        {
            return
        }
        setBusy(true)
        host.lifecycleScope.launch(block = ImportStartTask(flow, scale, crop, this))
    }

    /** URIs picked past the first for an "open" request; they are opened after it. */
    @JvmField
    val extraUris = ArrayList<Uri>()

    /** The request that waits for a new drawing before it is answered (CanvasJobCoroutine), and whether one is being made. */
    @JvmField
    var resultJson: JSONObject? = null
    /**
     * Set while the new drawing for resultJson is being created.
     */
    var newDrawingPending = false

    /** Whether work is under way: queued or running imports, or a package waiting for its target. */
    fun hasPendingWork(): Boolean = isBusy() || pendingUris.isNotEmpty() || session != null

    /** The engine's request that waits for the user's file (the pending source). */
    fun pendingRequest(): PendingRequest? = getPendingSource()

    /** Ends the request with the given result (null: none), as a dismissed chooser does. */
    fun open(name: String?, version: Int) = sendEvent(name, version)
}
