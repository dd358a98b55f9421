@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import kotlin.Pair

/**
 * The loads of the colour-profile menu (RecipeLoadJob): reading and importing a profile from a
 * Uri, and the picker's sections with the standard profiles for the stored list. Each runs on the
 * caller's IO dispatcher.
 */
object CanvasDialogsLoader {

    /**
     * Reads the profile at uri, at most limits' "read_bytes" bytes (one more marks it too large),
     * and imports it into the profile store; the answer is the engine's entry for it: the first
     * commit's CanvasTaskCoroutine2 kind 25 on these four values.
     */
    @JvmStatic
    suspend fun fetch(context: Context, uri: Uri, limits: JSONObject, host: CanvasHost): JSONObject? =
        run(CanvasTaskCoroutine2(context, uri, limits, host, null, 25)) as JSONObject?

    /**
     * The picker's sections for the stored profiles (document, current and saved entries) and the
     * engine's standard profiles, both asked for purpose: the first commit's CanvasTaskCoroutine2
     * kind 21 on these four values.
     */
    @JvmStatic
    suspend fun fetchList(profiles: List<*>, purpose: JSONObject, current: String?, document: String?): Pair<JSONObject, List<*>> =
        run(CanvasTaskCoroutine2(profiles, purpose, current, document, null, 21)) as Pair<JSONObject, List<*>>

    /** Runs a CanvasTaskCoroutine2 block in the caller's coroutine, as a suspend block is called. */
    private suspend fun run(block: CanvasTaskCoroutine2): Any? =
        coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }

    /** The captions of the stored profiles, in list order: each entry's name, else its id. */
    @JvmStatic
    fun fetchRecipe(host: CanvasHost, profiles: List<*>): List<JSONObject> =
        profiles.map {
            val entry = it as JSONObject
            JSONObject().put("id", entry.optString("id")).put("name", entry.optString("name", entry.optString("id")))
        }
}
