// Hand-on under the holder name `JsonMatcher` that SwitchLambda kind 12 picks the engine's document
// request by: the string under key in the object under outer equals value ({"kind": {"type": "document"}}).
package unnamed

import org.json.JSONObject

object JsonMatcher {
    @JvmStatic fun matches(json: JSONObject, outer: String, key: String, value: String): Boolean =
        json.getJSONObject(outer).getString(key) == value
}
