package unnamed

import android.content.ClipData
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The steps of the image import (ImportImageTask's opcode 1) under the names the task calls them by,
// joined to the classes that hold them where those exist.

/** The engine's profile answer for the import task (CanvasJobCoroutine's case 27: imageImportAssumeProfile). */
typealias ProfileStep = CanvasJobCoroutine

/** The engine's message for a clipboard without a readable image (CallbackDispatcher's case 1: the clipboard formats read). */
typealias ControllerQuery = CallbackDispatcher

/** The commit of the import task (BoundAction2's case 2: imageImportAdopt, then the committed flag is set). */
typealias CommitQuery = BoundAction2

/**
 * The read of one picked image into the engine's import task (CanvasActionCoroutine's case 12: the
 * image's name, the 512 MiB limit, the descriptor handed to imageImportRead). kind is the number the
 * task gives the step; the read is case 12 of that class, which takes the task's handle (the import's
 * profile box) as the ColorSource it holds.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageStep(uri: Uri, profile: Ref.LongRef, importer: UriImporter, completion: Continuation<*>?, kind: Byte): CanvasActionCoroutine =
    CanvasActionCoroutine(importer, uri, ColorSource().apply { value = profile.element }, completion, 12)

/**
 * The step that runs when the import is cancelled before its commit: the engine's request is told
 * that it ended without an import.
 */
@Suppress("UNUSED_PARAMETER")
fun CancelStep(requestId: Int, importer: UriImporter, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Any? =
    { UriImporter.abort(importer, requestId) }

/** The answer the import's caller gets: whether the images were committed. */
fun interface BoolCallback {
    fun accept(committed: Boolean)
}

/**
 * An import asked for with its images already chosen: the label (a new image of that name, no images
 * read), the images, and what runs when the import ends.
 */
class ImportRequest(
    @JvmField val label: String?,
    @JvmField val uris: ArrayList<Uri>,
    @JvmField val onClose: Action<*>,
    @JvmField val onResult: BoolCallback,
)

/** The canvas helpers the image import calls: the clipboard's images. */
object CanvasUtils {
    /** The uris of the clip's items, as an activity result's are read (Closeables.readClipUris). */
    @JvmStatic
    fun urisFromClip(clip: ClipData, failureMessage: String): List<Uri> = Closeables.readClipUris(clip, failureMessage)

    /**
     * A curve point [x, y] (fractions, y up) as a packed offset in a plot area inset by inset on every side:
     * x across from the left, y from the bottom, so that 1 is at the top (the curve editor's plot).
     */
    @JvmStatic
    fun packPoint(inset: Float, plotWidth: Float, plotHeight: Float, point: org.json.JSONArray): Long {
        val x = inset + point.getDouble(0).toFloat() * plotWidth
        val y = inset + (1f - point.getDouble(1).toFloat()) * plotHeight
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** The import's parking of its images as a new image (SuspendTask2's mode 5: imageImportParkReady on the canvas thread). */
internal typealias NewImageStep = SuspendTask2

/**
 * The image import's own steps (ImportImageTask opcode 1), by kind: 1 (the importer) publishes the
 * engine's state again after a new image was made; 2 (the import task box) prepares the read images
 * for the park and commit; 3 (the import task box, in the finally) frees the engine's import task.
 */
@Suppress("UNUSED_PARAMETER")
fun ImportStep(target: Any?, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Any? = {
    when (kind.toInt()) {
        1 -> (target as UriImporter).host.refresh(true)
        2 -> (target as Ref.LongRef).value.let { if (it != 0L) art.capycanvas.Native.imageImportPrepare(it) }
        else -> {
            val task = target as Ref.LongRef
            if (task.value != 0L) {
                art.capycanvas.Native.imageImportFree(task.value)
                task.value = 0L
            }
        }
    }
    Unit
}
