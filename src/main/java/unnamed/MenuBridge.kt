package unnamed

import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The menus the editor asks of the engine (MenuCoroutine: {"type":"selection_menu"} and
 * {"type":"application_menu"}): asked like any suspending engine request, and the caller resumes
 * with the engine's reply.
 */
object MenuBridge {
    @JvmStatic
    fun showMenu(host: CanvasHost, menu: JSONObject, continuation: Continuation<*>): Any? =
        JsonLoader.load(host, menu, continuation)
}
