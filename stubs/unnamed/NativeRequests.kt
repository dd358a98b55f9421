// Stand-in holder: the invented name NativeRequests under which ActionDispatcher2 asks the engine stand-in a
// query (ComposerHelper.nativeQuery in its twin ActionRunnable): the engine's reply to the request's JSON.
package unnamed

import art.capycanvas.Native
import org.json.JSONObject

object NativeRequests {
    @JvmStatic fun call(request: JSONObject, handle: Long): String = Native.query(handle, request.toString())
}
