package unnamed

import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair

// The JSON helpers for Kotlin callers; they do what the JsonBuilder members of the same purpose do.

fun jsonObjectOf(vararg pairs: kotlin.Pair<String, Any?>): JSONObject = JsonBuilder.build(*pairs)

fun jsonObjectOf(vararg pairs: unnamed.Pair): JSONObject = JsonBuilder.build(*pairs)

fun jsonArrayAt(key: String, json: JSONObject): JSONArray = JsonBuilder.getArray(key, json)

fun jsonFloat(key: String, json: JSONObject): Float = JsonBuilder.getFloat(key, json)

fun jsonObjects(array: JSONArray): List<JSONObject> = JsonBuilder.toObjectList(array)

fun toStringList(array: JSONArray): List<String> = JsonBuilder.toStringList(array)

fun arrayToList(array: JSONArray): List<Any?> = JsonBuilder.toList(array)

// The same functions under the other names that callers use.

fun jsonOf(vararg pairs: kotlin.Pair<String, Any?>): JSONObject = JsonBuilder.build(*pairs)

fun jsonArray(key: String, json: JSONObject): JSONArray = jsonArrayAt(key, json)

fun arrayAt(key: String, json: JSONObject): JSONArray = jsonArrayAt(key, json)

fun readArray(key: String, json: JSONObject): JSONArray = jsonArrayAt(key, json)

fun getJsonArray(key: String, json: JSONObject): JSONArray = jsonArrayAt(key, json)

fun toObjectList(array: JSONArray): List<JSONObject> = jsonObjects(array)

fun toJsonObjectList(array: JSONArray): List<JSONObject> = jsonObjects(array)

fun arrayToObjects(array: JSONArray): List<JSONObject> = jsonObjects(array)

@JvmName("jsonObjectsOf")
fun JSONArray.jsonObjects(): List<JSONObject> = jsonObjects(this)
