// org.json's value wrapping under the holder name the files call: wrap hands on to JSONObject.wrap,
// toJson makes the JSON object of a map.
package unnamed

import org.json.JSONObject

object JsonValues {
    @JvmStatic fun wrap(value: Any?): Any? = JSONObject.wrap(value)
    @JvmStatic fun toJson(map: Map<*, *>): JSONObject = JSONObject(map)
}
