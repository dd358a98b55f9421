package unnamed

import org.json.JSONObject

/** The JSON object of key-value entries, as the panels build their canvas commands. */
object MapOps {
    @JvmStatic fun mapOf(entries: Array<out Pair?>): JSONObject = Jsons.mapOf(*entries)
}
