package unnamed

import android.net.Uri
import art.capycanvas.CanvasHost

/**
 * Opens a document that waits for the engine: the document is held until the host answered and
 * then queued on the host's import, with its URI grant flags.
 */
class DocumentImportController(val host: CanvasHost) {
    /** The document waiting to be opened; null when none. */
    var pendingDocument: Uri? = null

    /** The host is asked to make room for the document; cleared when it answered. */
    var awaitingHost = false

    /** The grant flags of the pending document's URI. */
    var openOptions = 0

    fun defaultErrorMessage(): String = host.getConfig().getString("action_failed")

    fun openDocument(document: Uri, onDone: (() -> Unit)?, flags: Int) {
        host.importController.enqueue(listOf(document), flags, onDone)
    }

    /** Returns once the host is idle and offers an enabled "open_document" command. */
    suspend fun awaitReady() {
        CanvasSessionTask(this, 6.toByte()).invoke(null)
    }
}
