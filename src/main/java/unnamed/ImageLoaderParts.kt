package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.mutableStateOf
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import org.json.JSONObject
import kotlin.Pair

/**
 * ImageLoader's project package preview: the engine's description and preview image of the
 * package to save, and the temporary file the package is written to.
 */
class PackagePicker(val host: CanvasHost, val application: Application) {
    /** The package's description as JSON text; the literal "null" when there is nothing to save. */
    fun describe(handle: Long): String = Native.projectPackagePrompt(handle)

    /** The package's preview at the description's extent; blank where the engine gives no pixels. */
    fun render(handle: Long, description: String): Bitmap {
        val extent = JSONObject(description).optJSONArray("extent")
        val width = maxOf(1, extent?.optInt(0) ?: 1)
        val height = maxOf(1, extent?.optInt(1) ?: 1)
        val pixels = Native.projectPackagePreview(handle)
        if (pixels.size == width * height) {
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /** A new temporary file for the package: the whole project, or the flattened image. */
    fun createStaging(project: Boolean): File =
        host.storage().createTempFile("capy-save-", if (project) ".capy" else ".png")
}

/** ImageLoader's reading of documents into the engine and writing of the drawing out. */
class PackageFiles(val host: CanvasHost, val application: Application) {
    /** Opens the document at uri in the engine (a project task that reads it, then adopted). */
    suspend fun importUri(uri: Uri) {
        adopt(read(uri, "null", 0L, 0L), "null")
    }

    /**
     * Opens the document at source (none: an empty project) with the options payload and the
     * extent replace, and gives the engine's handle whose package is then saved.
     */
    suspend fun save(payload: JSONObject, source: Uri?, replace: Pair<Long, Long>?): Long {
        val options = payload.toString()
        adopt(read(source, options, replace?.first ?: 0L, replace?.second ?: 0L), options)
        return host.runOnHost({ handle: Any? -> handle }) as Long
    }

    /** Writes the package into staging (the project, or the flattened image) and copies it to target. */
    suspend fun export(handle: Long, staging: File?, project: Boolean, target: Uri) {
        val file = staging ?: return
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE)
        // The engine takes the descriptor over and closes it when written.
        val fd = descriptor.detachFd()
        host.runOnHost({ engine: Any? -> Native.projectPackageWrite(engine as Long, fd, project) })
        val output = application.contentResolver.openOutputStream(target, "wt")
            ?: throw IllegalStateException(host.getConfig().getString("action_failed"))
        output.use { stream -> file.inputStream().use { it.copyTo(stream) } }
        if (project) {
            application.contentResolver.openFileDescriptor(target, "r")?.use { Native.sessionObserve(handle, it.detachFd()) }
        }
    }

    private suspend fun read(uri: Uri?, options: String, first: Long, second: Long): Long {
        val task = host.runOnHost({ handle: Any? -> Native.projectTask(handle as Long, 0, options, first, second) }) as Long
        try {
            if (uri == null) {
                Native.projectWork(task, -1, "")
            } else {
                val descriptor = application.contentResolver.openFileDescriptor(uri, "r")
                    ?: throw IllegalStateException(host.getConfig().getString("action_failed"))
                // detachFd hands the descriptor to the engine, which reads and closes it.
                descriptor.use { Native.projectWork(task, it.detachFd(), uri.lastPathSegment ?: "") }
            }
        } catch (e: Exception) {
            Native.projectFree(task)
            throw e
        }
        return task
    }

    private suspend fun adopt(task: Long, options: String) {
        try {
            host.runOnHost({ handle: Any? -> Native.projectAdopt(handle as Long, task, options) })
        } finally {
            Native.projectFree(task)
        }
        CanvasHost.requestRender(host)
    }
}

// The engine calls that ImageLoader's scripts make on the engine thread, on the canvas handle that
// CanvasHost.evaluate hands them.

/** A query by name with the pairs as the message's fields; the engine answers JSON text. */
fun Long.call(name: String, args: Array<Pair<String, Any?>>): Any? {
    val message = JSONObject().put("type", name)
    for (arg in args) {
        message.put(arg.first, arg.second)
    }
    return Native.query(this, message.toString())
}

/** Completes the engine's document request index, accepted or not, with the error text (or none). */
fun Long.runAction(index: Int, message: String?, accepted: Boolean) {
    Native.documentComplete(this, index, accepted, if (message == null) "null" else JSONObject.quote(message))
}

/** The queued imports are all read: nothing more to hand over, the engine has taken them in. */
fun Long.finishImport() {}
