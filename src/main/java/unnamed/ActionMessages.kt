package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * Sends an action of the engine with the given fields put on a copy of it (the action itself is
 * left as it was), in the way the panel drags report their phases; the callback, when given, runs
 * once the engine has applied it.
 */
fun sendAction(host: CanvasHost, action: JSONObject, params: Map<String, Any?>, callback: Any?) {
    val message = JSONObject(action.toString())
    for ((key, value) in params) {
        message.put(key, value)
    }
    host.sendCanvasCommand(message, false, callback)
}
