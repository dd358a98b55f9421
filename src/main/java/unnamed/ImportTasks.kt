package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The tasks of ImportController: the queue of dropped or picked documents, the answers to the
// engine's document requests, and the project package save (preview, write, copy to the target).

/** The engine's request for a file ({"id", "kind": {"request": {"type", ...}}}), with the width and height it came with. */
open class PendingRequest(@JvmField val json: JSONObject, @JvmField val width: Long?, @JvmField val height: Long?)

/** The pending source of an import: the engine's request and its width and height. */
class ImageSource(request: JSONObject, first: Long, second: Long) : PendingRequest(request, first, second) {
    /** Its picker was started (CanvasActionCoroutine 9), so a second run for it does nothing. */
    @JvmField
    var consumed = false
}

/** The import's capture control: its native handle (0 while none runs) and whether capture is on. */
class FileStorage(@JvmField val host: CanvasHost, @JvmField val application: Application) {
    @JvmField
    var handle = 0L

    @JvmField
    val captureEnabled = mutableStateOf(false)

    fun setCaptureEnabled(enabled: Boolean) {
        captureEnabled.value = enabled
    }
}

/** A callback that has nothing to do (the default when nothing is to be shown first). */
class NothingToDo : () -> Unit {
    override fun invoke() {}
}

/**
 * Runs on the engine thread after the work posted before it, so that the caller goes on only once
 * the engine has taken in all of that work.
 */
class HostBarrier : (Any?) -> Any? {
    override fun invoke(handle: Any?): Any? = Unit
}

/** A query to the engine by name, with the given pairs as the message's fields; the engine answers JSON text. */
class HostJsonCall(private val name: String, private val args: Array<out Pair<Any?, Any?>>) : (Any?) -> Any? {
    override fun invoke(handle: Any?): Any? {
        val message = JSONObject().put("type", name)
        for (arg in args) {
            message.put(arg.first as String, arg.second)
        }
        return Native.query(handle as Long, message.toString())
    }
}

/** The engine's request with id `version` answered with the user's command (cancel, discard or save). */
class CommandTask(private val controller: ImportController, private val version: Int, private val name: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = controller.host
        try {
            val message = JSONObject().put("type", "complete_request").put("id", version).put("command", name)
            host.runOnHost({ handle: Any? -> Native.dispatch(handle as Long, message.toString()) })
            CanvasHost.requestRender(host)
        } catch (e: Exception) {
            CanvasHost.showError(host, e.message ?: controller.getActionFailedMessage())
        }
    }
}

/** Ends the engine's request with id `version` with the event name (null: no result). */
class EventTask(private val controller: ImportController, private val version: Int, private val name: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.startSession(version, false, name)
    }
}

/** Drains the queue of documents while the controller is busy with it. */
class QueueRunner(private val controller: ImportController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.setBusy(true)
        try {
            controller.stopAfterTimeout()
        } finally {
            controller.setBusy(false)
        }
    }
}

/**
 * Opens each queued document in the engine, until the queue is empty (uris queued meanwhile
 * included) or a cancel is asked for; then the callbacks of the queued uris run once.
 */
class QueueDrainTask(private val controller: ImportController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val uri = controller.pendingUris.poll() ?: break
            if (controller.isCancelRequested()) {
                controller.pendingUris.clear()
                break
            }
            ProjectFiles.open(controller, uri, null, 0L, 0L)
        }
        val done = controller.onDiscard
        controller.onDiscard = null
        done?.invoke()
    }
}

/**
 * Answers the engine's document request (flow: {"id", "kind": {"request": {"type"}}}) with the file
 * the user chose: an "export" writes the drawing to it, a "save" its project package, any other type opens it; the pair carries
 * the request's width and height. The request is accepted once that is done, and declined with the
 * error otherwise, which the engine shows (as the first commit's other answers leave it: SuspendWorker 3,
 * CanvasActionCoroutine 9).
 */
class ImportStartTask(
    private val flow: JSONObject,
    private val uri: Uri?,
    private val extent: Pair<Any?, Any?>,
    private val controller: ImportController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = flow.getInt("id")
        var more: List<Uri> = emptyList()
        try {
            if (uri == null) {
                controller.startSession(id, false, null)
                return
            }
            val request = flow.getJSONObject("kind").getJSONObject("request")
            if (request.optString("type") == "export") {
                ProjectFiles.export(controller, uri)
            } else if (request.optString("type") == "save") {
                ProjectFiles.save(controller, uri)
            } else {
                val width = (extent.first as Number?)?.toLong() ?: 0L
                val height = (extent.second as Number?)?.toLong() ?: 0L
                ProjectFiles.open(controller, uri, flow, width, height)
            }
            controller.startSession(id, true, null)
            // The other files picked for an "open" request are opened after it, by the queue once this
            // answer is no longer busy (while busy, enqueue only joins a queue run under way).
            if (controller.extraUris.isNotEmpty()) {
                more = ArrayList(controller.extraUris)
                controller.extraUris.clear()
            }
        } catch (e: Exception) {
            // The other files picked with a document that fails go too (as the queue drops the rest on a failure),
            // so the next open does not open them.
            controller.extraUris.clear()
            val message = e.message ?: controller.getActionFailedMessage()
            controller.startSession(id, false, message)
        } finally {
            controller.setBusy(false)
        }
        if (more.isNotEmpty()) {
            controller.enqueue(more)
        }
    }
}

/** Reading a document into the engine and writing the drawing out, through the engine's project tasks. */
object ProjectFiles {
    /** Reads the document at uri into a project task (off the main thread) and has the engine adopt it. */
    suspend fun open(controller: ImportController, uri: Uri, context: JSONObject?, first: Long, second: Long) {
        val host = controller.host
        // The first commit's project task query and adoption: TaskDispatcher 1 (Native.projectTask with the handle, the
        // index, the context, "null" for none, and the range) and ActionHandler2 22 (Native.projectAdopt).
        val task = host.runOnHost(TaskDispatcher(1, 0, Pair(first, second), context)) as Long
        try {
            withContext(Dispatchers.IO) {
                val descriptor = controller.context.contentResolver.openFileDescriptor(uri, "r")
                    ?: throw IllegalStateException(controller.getActionFailedMessage())
                // detachFd hands the descriptor to the engine, which reads and closes it.
                descriptor.use { Native.projectWork(task, it.detachFd(), uri.lastPathSegment ?: "") }
            }
            host.runOnHost(ActionHandler2(Ref.LongRef().apply { element = task }, context, 22))
        } finally {
            Native.projectFree(task)
        }
        CanvasHost.requestRender(host)
    }

    /** Saves the drawing's project package to uri through the package save's steps (its temporary file, written and copied there, then deleted). */
    suspend fun save(controller: ImportController, uri: Uri) {
        val result = Ref.ObjectRef<Any?>()
        try {
            result.element = withContext(Dispatchers.IO, MultiStepContinuation(false, controller, null, 3) as suspend CoroutineScope.() -> Any?)
            withContext(Dispatchers.IO, ImportFinisher(false, result, controller.host.nativeHandle, uri, controller))
        } finally {
            withContext(NonCancellable + Dispatchers.IO, CanvasSessionTask(result, 7))
        }
    }

    /** Writes the drawing to uri with the export recipe the controller holds (its format and options). */
    suspend fun export(controller: ImportController, uri: Uri) {
        val host = controller.host
        // The first commit's export task query, ProjectionTask 1 (Native.projectExportTask with the handle, the index and
        // the held range, here none).
        val task = host.runOnHost(ProjectionTask(1, 0, Ref.LongRef())) as Long
        try {
            // The recipe (controller.exportOptions) goes to the task, as the first commit's export write (CanvasTaskCoroutine2 8) hands it on.
            controller.exportOptions?.let { recipe -> host.runOnHost({ _: Any? -> Native.projectExportOptions(task, recipe.toString()) }) }
            withContext(Dispatchers.IO) {
                val descriptor = controller.context.contentResolver.openFileDescriptor(uri, "wt")
                    ?: throw IllegalStateException(controller.getActionFailedMessage())
                descriptor.use { Native.projectWork(task, it.detachFd(), uri.lastPathSegment ?: "") }
            }
        } finally {
            Native.projectFree(task)
        }
    }
}

/** Writes the package into the temporary file (result) and copies it to the target the user chose (DrawingCopy). */
class ImportFinisher(
    private val overwrite: Boolean,
    private val result: Ref.ObjectRef<Any?>,
    private val handle: Long,
    private val target: Uri,
    private val controller: ImportController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DrawingCopy(overwrite, result, handle, target, controller, null, 0).invoke(scope, null)
    }
}
