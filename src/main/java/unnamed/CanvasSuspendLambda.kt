package unnamed

import android.net.Uri
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine bodies launched on the host's scope with one captured value, by kind. Kind 5 imports the
 * image that the paper drawer's file picker returned (CanvasActionDispatcher 7) as a paper: the engine
 * opens a paper import task under the storage root (CanvasActionDispatcher 17), the file's name and
 * content go to it off the main thread (FileNameResolver), and the task is freed when it is done.
 */
class CanvasSuspendLambda(
    private val value: Any?,
    private val host: CanvasHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> importPaper(value as Uri)
            else -> throw IllegalStateException("CanvasSuspendLambda kind $kind is built by nothing")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun importPaper(uri: Uri) {
        val task = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            host.runOnHost(CanvasActionDispatcher(host, 17.toByte()), continuation)
        } as Long
        try {
            withContext(Dispatchers.IO) {
                (FileNameResolver(host, uri, task, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        } finally {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                host.runOnHost({ _: Any? -> Native.paperFree(task) } as Function1<Any?, Any?>, continuation)
            }
        }
    }
}
