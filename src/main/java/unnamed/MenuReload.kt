package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reloads an open menu: runs the panel's suspend loader (a Function1 of its continuation) in scope
 * and shows the menu JSON it brings back (a menu that comes as its sections array, as the palette
 * menu does, is shown as {"sections": ...}); a loader that brings back no menu leaves the shown one.
 */
object MenuReload {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun reload(scope: CoroutineScope, load: Function1<*, *>, menu: MutableState<Any?>) {
        scope.launch {
            val fresh = (load as suspend () -> Any?).invoke()
            if (fresh is JSONObject) {
                menu.value = fresh
            } else if (fresh is JSONArray) {
                menu.value = JSONObject().put("sections", fresh)
            }
        }
    }
}
