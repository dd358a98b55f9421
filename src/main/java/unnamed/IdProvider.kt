package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/** Requests to the engine that a coroutine waits on: the host asks, and its reply resumes the caller. */
object IdProvider {
    /** The engine's parsed reply to request, as the host hands it to a reply callback. */
    suspend fun reply(host: CanvasHost, request: JSONObject): Any? =
        suspendCancellableCoroutine { continuation ->
            host.requestWithReply(request, { reply: Any? -> if (continuation.isActive) continuation.resume(reply) })
        }

    /** The key of the document the host shows (HostKeys.viewKey), as the panel drag's bubble grab reads it. */
    @JvmStatic
    fun idOf(host: CanvasHost): Long? = HostKeys.viewKey(host)

    /** The reply when it is an object, else null. */
    suspend fun resolve(host: CanvasHost, request: JSONObject): JSONObject? = reply(host, request) as? JSONObject

    /** reply(host, request) for a caller that hands in its continuation: the reply or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(host: CanvasHost, request: JSONObject, continuation: Continuation<*>): Any? =
        (suspend { reply(host, request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
