package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The app's engine requests under the holder names some files call them by; each is the host
 * request of HostRequests. (Extensions, since the holders are library hand-ons in stubs/.)
 */
suspend fun ScopeUtils.request(host: CanvasHost, request: JSONObject): JSONObject? =
    HostRequests.send(host, request) as JSONObject?
