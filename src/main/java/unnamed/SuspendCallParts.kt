@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope

// The app's pieces SuspendCall's blocks name and no other file gives (beside SuspendCallNames.kt).

/**
 * The text classification session that kind 16 borrows: the ColorUiSession of the classifier
 * (its text classification kind, the same helper as TextClassificationHelper).
 */
typealias ClassifierCache = ColorUiSession

/** The lock taken while the cached classifier is checked or made: the session's AsyncLock. */
val ColorUiSession.mutex: Any? get() = sourceText

/** The classifier session made last (kept in lastAction, which the text classification kind does not use otherwise). */
var ColorUiSession.classifier: Any?
    get() = lastAction
    set(value) {
        lastAction = value
    }

/**
 * The background blocks SuspendCall starts: 20 makes the classifier session of a ClassifierCache
 * (kept on it and returned, as WorkerTask 9 does for TextClassificationHelper); 25 is the SDR
 * rendition of a PrintSession (the engine's proof mode "sdr", then the canvas and the preview are
 * drawn again), which clears the session's job when done.
 */
fun BackgroundTask(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit {
    val block: suspend CoroutineScope.() -> Any? = when (kind) {
        20 -> { -> createClassifier(target as ClassifierCache) }
        else -> { ->
            val session = target as PrintSession
            try {
                session.host.runOnHost(ConverterDispatcher(1))
                CanvasHost.requestRender(session.host)
                session.refresh()
            } catch (e: Exception) {
                session.fail(e)
            } finally {
                session.job = null
            }
        }
    }
    // The classifier's block answers its session although launch's block type says Unit.
    return block as suspend CoroutineScope.() -> Unit
}

/** A text classification session for the widget kind of the cache ("edittext" or "textview"). */
private fun createClassifier(cache: ClassifierCache): TextClassifier {
    val context = cache.context as Context
    val widgetType = when (cache.viewState as TextWidgetKind) {
        TextWidgetKind.EditText -> "edittext"
        TextWidgetKind.TextView -> "textview"
    }
    val manager = context.getSystemService(TextClassificationManager::class.java) as TextClassificationManager
    val session = manager.createTextClassificationSession(TextClassificationContext.Builder(context.packageName, widgetType).build())
    cache.classifier = session
    return session
}

/** Opens a document URI on the host: queued on the host's import with its grant flags; onDone runs when it is in. */
object DocumentImport {
    fun open(host: CanvasHost, flags: Int, uri: Uri, onDone: Any?) {
        host.importController.enqueue(listOf(uri), flags, onDone as (() -> Unit)?)
    }
}
