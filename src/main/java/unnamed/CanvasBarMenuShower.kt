/*
 * Wraps a dialog request as a suspend function: each call builds a "canvas_bar_menu" JSON payload
 * from the stored context and shown count, then returns what Dialogs.show returns.
 */
package unnamed

import art.capycanvas.CanvasHost

import org.json.JSONObject

class CanvasBarMenuShower(
    private val host: CanvasHost,
    private val context: JSONObject,
    private val count: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return Dialogs.show(
            host,
            JsonBuilder.build(
                JsonPair("type", "canvas_bar_menu"),
                JsonPair("context", context),
                JsonPair("shown", count)
            )
        )
    }
}
