package unnamed

import art.capycanvas.Native
import org.json.JSONObject

/**
 * An engine task run with the canvas handle; [kind] 18 follows the close of the last drawing: with
 * no tab left, the engine is asked for a new drawing ({"type":"new_drawing","action":{"op":"create"}}).
 */
class NoTabsAction(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> Native.dispatch(value as Long, JSONObject().put("type", "new_drawing")
            .put("action", JSONObject().put("op", "create")).toString())
        else -> throw UnsupportedOperationException("No tab action of kind $kind")
    }
}
