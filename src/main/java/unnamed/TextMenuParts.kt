package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import art.capycanvas.CanvasHost
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONException

/** An entry of the text context menu, under its key (an item's action key, or none for a break). */
open class ContextMenuItemBase(@JvmField val key: Any?)

/** The break between two groups of the text context menu. */
object MenuGroupBreak : ContextMenuItemBase(null)

/** The keys of the standard text actions, which the menu shows under the platform's ids. */
object MenuActions {
    @JvmField val CUT: Any? = ClipboardAction.Cut.value

    @JvmField val COPY: Any? = ClipboardAction.Copy.value

    @JvmField val PASTE: Any? = ClipboardAction.Paste.value

    @JvmField val SELECT_ALL: Any? = ClipboardAction.SelectAll.value

    @JvmField val AUTOFILL: Any? = ClipboardAction.Autofill.value
}

/** The text context menu's entries in order (ContextMenuItemBase: items and group breaks). */
class TextMenuState(@JvmField val items: List<Any?>)

/** Where a menu reads its current entries (a TextMenuState, or null while there is no menu). */
fun interface MenuStateSource {
    fun current(): Any?
}

/** The engine's copy text (native_copy) for the interface. */
object CopyText {
    @JvmStatic
    fun lookup(host: CanvasHost, key: String, subKey: String, valueKey: String): String =
        CanvasHelpers2.getHostString(host, key, subKey, valueKey)

    @JvmStatic
    @Throws(JSONException::class)
    fun resolve(host: CanvasHost, key: String, subKey: String, valueKey: String): String =
        CanvasHelpers2.getHostStringChecked(host, key, subKey, valueKey)
}

/**
 * Decodes an image the engine hands over (a paper preview): the full image, and a thumbnail of at
 * most 256 pixels a side for lists.
 */
class ImageDecodeTask(@JvmField val bytes: ByteArray, @JvmField val options: BitmapFactory.Options?, @JvmField val kind: Byte) {
    fun run(): DecodedImages {
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalArgumentException("Not an image: " + bytes.size + " bytes")
        val scale = 256.0f / maxOf(image.width, image.height)
        val thumbnail = if (scale >= 1.0f) {
            image
        } else {
            Bitmap.createScaledBitmap(image, maxOf(1, (image.width * scale).toInt()), maxOf(1, (image.height * scale).toInt()), true)
        }
        return DecodedImages(image, thumbnail)
    }
}

/** A decoded image and its thumbnail. */
class DecodedImages(@JvmField val first: Bitmap, @JvmField val second: Bitmap)

/** Runs work off the caller's thread and resumes the caller with its result. */
object BackgroundRunner {
    @JvmStatic
    suspend fun runOn(context: CoroutineContext, task: ImageDecodeTask): Any? = withContext(context) { task.run() }
}

/** The lock of a holder whose state several threads reach (the view-model lookup). */
class HolderLock(@JvmField val kind: Byte)

/** The entry's content: a standard item's label, or a classification item's TextClassification. */
val TextContextMenuEntry.content: Any?
    get() = value

/** Which action of a classification item this is (-1 for the classification's own). */
val TextContextMenuEntry.actionIndex: Int
    get() = index
