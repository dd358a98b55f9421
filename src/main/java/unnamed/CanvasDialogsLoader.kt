package unnamed

import android.content.Context
import android.net.Uri
import art.capycanvas.CanvasHost
import art.capycanvas.ColorFeatureFailure
import art.capycanvas.Native
import org.json.JSONArray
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
     * and imports it into the profile store; the answer is the engine's entry for it.
     */
    @JvmStatic
    suspend fun fetch(context: Context, uri: Uri, limits: JSONObject, host: CanvasHost): JSONObject? {
        val stream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException(host.getConfig().getString("action_failed"))
        val data = stream.use {
            val capacity = limits.getInt("read_bytes") + 1
            val buffer = ByteArray(capacity)
            var readCount = 0
            while (readCount < capacity) {
                val bytes = it.read(buffer, readCount, capacity - readCount)
                if (bytes < 0) break
                readCount += bytes
            }
            if (readCount == capacity) throw ColorFeatureFailure("ProfileReadLimit")
            buffer.copyOf(readCount)
        }
        return SuspendCall(data, context, 20).invoke(null) as JSONObject?
    }

    /**
     * The picker's sections for the stored profiles (document, current and saved entries) and the
     * engine's standard profiles, both asked for purpose.
     */
    @JvmStatic
    fun fetchList(profiles: List<*>, purpose: JSONObject, current: String?, document: String?): Pair<JSONObject, List<*>> {
        val saved = JSONArray()
        for (profile in profiles) {
            val entry = profile as JSONObject
            // An entry is valid only when it has no "issue"; visibility defaults to true.
            saved.put(
                JSONObject()
                    .put("id", entry.getString("id"))
                    .put("visible", entry.optBoolean("visible", true))
                    .put("channels", entry.opt("channels"))
                    .put("valid", !entry.has("issue"))
            )
        }
        val picker = JSONObject()
            .put("type", "picker")
            .put("purpose", purpose)
            .put("document", if (document != null) JSONObject(document) else JSONObject.NULL)
            .put("current", if (current != null) JSONObject(current) else JSONObject.NULL)
            .put("saved", saved)
        val sections = JSONObject(Native.profileLibrary(picker.toString(), ByteArray(0)))
        val standardRequest = JSONObject().put("type", "standard").put("purpose", purpose)
        val standard = JSONArray(Native.profileLibrary(standardRequest.toString(), ByteArray(0)))
        return Pair(sections, (0 until standard.length()).map { standard.getJSONObject(it) })
    }

    /** The captions of the stored profiles, in list order: each entry's name, else its id. */
    @JvmStatic
    fun fetchRecipe(host: CanvasHost, profiles: List<*>): List<JSONObject> =
        profiles.map {
            val entry = it as JSONObject
            JSONObject().put("id", entry.optString("id")).put("name", entry.optString("name", entry.optString("id")))
        }
}
