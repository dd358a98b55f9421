package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject

/** Menus and dialogs that the engine shows on request. */
object Dialogs {
    /** Shows the menu or dialog that request describes and waits for the engine's answer. */
    suspend fun show(host: CanvasHost, request: JSONObject): Any? = IdProvider.reply(host, request)
}
