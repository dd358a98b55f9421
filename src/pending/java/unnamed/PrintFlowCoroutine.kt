/*
 * Starts a print job for dropped pages and splits off the pages the document already has. If none
 * are left, it commits at once. Otherwise it stores a PendingImport holding merge and import
 * actions and shows the details. On failure it releases the drag permissions and cancels any
 * started job, and busy is cleared on every exit. runExclusive ties a mutator to the calling job
 * while it holds the mutex.
 */
package unnamed

import android.net.Uri
import android.os.CancellationSignal
import android.view.DragAndDropPermissions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import art.capycanvas.CanvasHost
import org.json.JSONObject
import unnamed.MutationGuard as e91
import androidx.compose.foundation.MutatePriority

suspend fun DropImporter.printFlowCoroutine(pages: List<Uri>, perms: DragAndDropPermissions?, originalContext: JSONObject, resetPayload: JSONObject) {
    // Zero marks that no job was started, so the catch block skips cancelling.
    var printId = 0
    try {
        val (paperSizeJson, offsetJson) = host.runTask { startPrintJob(originalContext, resetPayload) }
        printId = offsetJson.getInt("id")
        dragActive.value = false
        cancelSignal = CancellationSignal()
        // Pages that the document already contains
        val onlyNewIndices = withContext(Dispatchers.IO) {
            collectSamePages(pages)
        }
        val newIpps = pages.filter { !onlyNewIndices.contains(it) }
        // When every dropped page is already present, the job is committed and the pages synced,
        // with the permissions released through the callback.
        if (newIpps.isEmpty()) {
            host.runTask { commitPrintJob(offsetJson) }
            syncPages(host.printedPages, onlyNewIndices) { perms?.release() }
            CanvasHost.requestRender(host)
            return
        }
        pendingImport = PendingImport(
            newIpps,
            paperSizeJson,
            { mergePages(onlyNewIndices, perms) },
            { importPages(onlyNewIndices, perms) },
        )
        DropImporter.showDetails(this, offsetJson, false, null, 8)
        CanvasHost.requestRender(host)
    } catch (e: Exception) {
        perms?.release()
        if (printId != 0) {
            // NonCancellable lets the cancel run even while this coroutine is itself being
            // cancelled.
            withContext(NonCancellable) {
                cancelPrintJob(printId, e)
            }
        }
        // Cancellation is rethrown after cleanup instead of being shown as an error.
        if (e is CancellationException) throw e
        host.showError(describe(e))
    } finally {
        busy = false
    }
}

/**
 * Registers a mutator for the calling job, then runs [block] on [receiver] while holding the mutex.
 * The mutator is cleared again once the block has finished, also when it fails.
 */
suspend fun <T, R> e91.runExclusive(priority: MutatePriority, receiver: T, block: suspend T.() -> R): R = coroutineScope {
    // The mutator is bound to the Job of this coroutineScope.
    val mutator = c91(priority, coroutineContext[Job]!!)
    a(mutator)
    mutex.withLock {
        try {
            receiver.block()
        } finally {
            // compareAndSet clears the slot only if it still holds this mutator, so a newer
            // registration is left in place.
            current.compareAndSet(mutator, null)
        }
    }
}
