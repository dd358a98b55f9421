package unnamed

import android.content.ContentResolver
import android.net.Uri
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation

// The app's classes under the names SuspendWorker's blocks give them (SuspendWorker.kt imports
// them under those names).

/**
 * Shows the palette export's notice (its text, and whether it tells of a failure) in the palette
 * editor; closing the editor clears it (PaletteState.handleBack). Null shows none.
 */
fun PaletteState.showNotice(notice: kotlin.Pair<*, *>?) = setTab(notice)

/** The same notice, under the name the palette export and import blocks of CanvasTaskCoroutine2 call. */
fun PaletteState.showMessage(message: kotlin.Pair<*, *>?) = setTab(message)

/**
 * The palette export's write of the exported bytes (the pair's second) to the picked document
 * (SuspendWorker 6): CanvasActionCoroutine 16, which takes the resolver first.
 */
fun paletteExportWrite(uri: Uri, resolver: ContentResolver, payload: kotlin.Pair<*, *>, completion: Continuation<*>?, kind: Int) =
    CanvasActionCoroutine(resolver, uri, payload, completion, 16)

/** The engine's UI copy under native_copy (CanvasHelpers2.getHostString). */
object HostCopy {
    fun lookup(host: CanvasHost, key: String, section: String, name: String): String =
        CanvasHelpers2.getHostString(host, key, section, name)
}

/** The packed size (width in the high 32 bits, height in the low, as float bits) that a dialog measured (SuspendWorker 8). */
val Offset.a: Long get() = packedOffset
