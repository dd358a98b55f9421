package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlin.coroutines.Continuation
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The engine calls HostStringFetch hands to CanvasHost.runOnHost/callNative, run on the engine thread
 * with the canvas handle. [kind] 1 answers the engine's text number [id] (the engine gives it as a
 * JSON string literal).
 */
class IntNativeCall(private val id: Int, private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> JSONTokener(Native.string(value as Long, id)).nextValue() as String
        else -> throw UnsupportedOperationException("No engine call of kind $kind")
    }
}

/**
 * A named engine call of HostStringFetch variant 1: [kind] 1 runs the engine command [name]
 * ({"type":"invoke","command":name}) on the canvas [id] belongs to.
 */
class IntStringNativeCall(private val kind: Int, private val id: Int, private val name: String) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> Native.dispatch(value as Long, JSONObject().put("type", "invoke").put("command", name).put("id", id).toString())
        else -> throw UnsupportedOperationException("No engine call of kind $kind")
    }
}

/**
 * The canvas's named actions as HostStringFetch variants 1 and 2 use them: the host they run on,
 * the text shown when an action fails without a message, and [execute], which runs the action
 * [name] on the engine and resumes the caller once it is done.
 */
class CanvasActions(@JvmField val host: CanvasHost) {
    fun errorMessage(): String = host.getConfig().getString("action_failed")

    fun execute(id: Int, urgent: Boolean, name: String, continuation: Continuation<Any?>): Any? =
        host.callNative(IntStringNativeCall(1, id, name), continuation)
}
