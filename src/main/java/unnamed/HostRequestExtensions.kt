package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The app's engine requests under the holder names some files call them by; each is the host
 * request of HostRequests. (Extensions, since the holders are library hand-ons in stubs/.)
 */
suspend fun ScopeUtils.request(host: CanvasHost, request: JSONObject): JSONObject? =
    HostRequests.send(host, request) as JSONObject?

suspend fun CoroutineScopeFactory.request(host: CanvasHost, request: JSONObject): JSONObject? =
    HostRequests.send(host, request) as JSONObject?

/** The host's engine handle (its nativeHandle field), as the colour session reads it. */
fun CanvasHost.nativeHandle(): Long = nativeHandle

/** The host's coroutine scope, as the capture session launches its work in it. */
val CanvasHost.lifecycleScope: kotlinx.coroutines.CoroutineScope get() = scope

/** The host's current UI config, whose "layout" tells the phone layout apart (as the command bar reads it). */
fun CanvasHost.currentSpec(): JSONObject? = getConfig()
