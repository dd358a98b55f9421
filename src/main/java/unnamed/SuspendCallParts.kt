@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import art.capycanvas.CanvasHost
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

/**
 * Imports the picture that the paper drawer's file picker returned as a paper (SuspendCall 5, launched by
 * CanvasActionDispatcher 7): [openTask] opens the engine's paper import task on the host thread (under the
 * storage root), the file's name and content go to it off the main thread (FileNameResolver), and the task
 * is freed when it is done (on the host thread, by the first commit's free step, NativeCallContinuation2 4). A file that
 * can't be read shows its error (as the first commit's picker steps do: its message, else "action_failed"). The -1
 * that SuspendCall 5 passes as [flags] is read by nothing here.
 */
object DocumentImport {
    suspend fun open(host: CanvasHost, @Suppress("UNUSED_PARAMETER") flags: Int, uri: Uri, openTask: Any?) {
        val task = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            host.runOnHost(openTask, continuation)
        } as Long
        try {
            withContext(Dispatchers.IO) {
                (FileNameResolver(host, uri, task, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            host.showError(e.message ?: host.getConfig().getString("action_failed"))
        } finally {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                host.runOnHost({ _: Any? -> NativeCallContinuation2(task, null, 4).invokeSuspend(Unit) } as Function1<Any?, Any?>, continuation)
            }
        }
    }
}
