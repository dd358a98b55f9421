package unnamed

import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** IdProvider's engine requests under the name SuspendWorker and DialogCoroutine call: send awaits the host's reply. */
object HostRequests {
    /** The engine's reply to request, or COROUTINE_SUSPENDED until it comes (the caller hands in its continuation). */
    @JvmStatic
    fun send(host: CanvasHost, request: JSONObject, continuation: Continuation<*>): Any? = IdProvider.launch(host, request, continuation)

    @JvmName("sendAwaiting")
    suspend fun send(host: CanvasHost, request: JSONObject): Any? = IdProvider.reply(host, request)
}
