package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * The app's JSON helpers: messages for the engine built from key/value pairs, and typed reads of
 * the engine's JSON answers. A read of a missing or mistyped key throws the JSONException that
 * org.json gives, undeclared, as the Kotlin code that calls these expects.
 *
 * The callers know these helpers under several names: JsonBuilder, JsonUtils, JsonUtil, JsonHelpers,
 * JsonKt, JJsonBuilder, JsonTools, Json and JsonBuilders extend this class, and the other member
 * names at the end of it hand on to the member of the same purpose.
 */
public class Jsons {

    protected Jsons() {
    }

    /**
     * unnamed.Pair is written out because kotlinc reads a bare Pair in Java source as kotlin.Pair.
     * Each pair's first is the key and its second the value. A null value leaves the key out, as
     * JSONObject.put does; pass JSONObject.NULL to send a JSON null.
     */
    public static JSONObject build(unnamed.Pair... pairs) {
        JSONObject json = new JSONObject();
        for (unnamed.Pair pair : pairs) {
            put(json, (String) pair.first, pair.second);
        }
        return json;
    }

    /** The same, for pairs made by Kotlin's {@code "key" to value}. */
    public static JSONObject build(kotlin.Pair<?, ?>... pairs) {
        JSONObject json = new JSONObject();
        for (kotlin.Pair<?, ?> pair : pairs) {
            put(json, (String) pair.getFirst(), pair.getSecond());
        }
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static float getFloat(String key, JSONObject json) {
        try {
            return (float) json.getDouble(key);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static int getInt(String key, JSONObject json) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /** Null when the key is missing or JSON null. */
    public static Float optFloat(String key, JSONObject json) {
        return json.isNull(key) ? null : Float.valueOf(getFloat(key, json));
    }

    /** The fallback when the key is missing or not a number. */
    public static float optFloat(JSONObject json, String key, float fallback) {
        return (float) json.optDouble(key, fallback);
    }

    public static String getString(String key, JSONObject json) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /** Null when the key is missing or JSON null. */
    public static String optString(String key, JSONObject json) {
        return json.isNull(key) ? null : getString(key, json);
    }

    /** Null when the key is missing or JSON null. */
    public static Object optValue(String key, JSONObject json) {
        return json.isNull(key) ? null : json.opt(key);
    }

    public static JSONArray getArray(String key, JSONObject json) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /** An empty array when the key is missing or holds no array. */
    public static JSONArray arrayOrEmpty(String key, JSONObject json) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    public static JSONArray arrayOrNull(String key, JSONObject json) {
        return json.optJSONArray(key);
    }

    public static JSONObject optObject(String key, JSONObject json) {
        return json.optJSONObject(key);
    }

    /** A deep copy. */
    public static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /** The elements as they are: numbers, strings, booleans, objects, arrays, JSONObject.NULL. */
    public static ArrayList<Object> toList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    public static ArrayList<JSONObject> toObjectList(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>(array.length());
        try {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
        return list;
    }

    public static ArrayList<Integer> toIntList(JSONArray array) {
        ArrayList<Integer> list = new ArrayList<>(array.length());
        try {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getInt(i));
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
        return list;
    }

    public static ArrayList<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>(array.length());
        try {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
        return list;
    }


    // The same builders under the other names that callers use.
    public static JSONObject Q(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject Q(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject buildJson(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject buildJson(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject buildJsonObject(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject buildJsonObject(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject buildObject(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject buildObject(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject buildPrintProof(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject buildPrintProof(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject fromPairs(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject fromPairs(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject h0(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject h0(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonObjectOf(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonObjectOf(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonOf(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonOf(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject mapOf(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject mapOf(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject mapOfPairs(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject mapOfPairs(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject objectOf(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject objectOf(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject of(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject of(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject toJson(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject toJson(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject toJsonObject(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject toJsonObject(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject toObject(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject toObject(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    public static JSONObject wrapPairs(unnamed.Pair... pairs) {
        return build(pairs);
    }

    public static JSONObject wrapPairs(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    /**
     * For pairs of both kinds in one call, and for Kotlin callers that hand over an array of
     * pairs: each element is an unnamed.Pair, a kotlin.Pair or an array of them.
     */
    public static JSONObject build(Object... pairs) {
        JSONObject json = new JSONObject();
        putAll(json, pairs);
        return json;
    }

    public static JSONObject objectOf(Object... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonOf(Object... pairs) {
        return build(pairs);
    }

    public static JSONObject jsonObjectOf(Object... pairs) {
        return build(pairs);
    }

    public static JSONObject buildObject(Object... pairs) {
        return build(pairs);
    }

    private static void putAll(JSONObject json, Object[] pairs) {
        for (Object pair : pairs) {
            if (pair instanceof Object[]) {
                putAll(json, (Object[]) pair);
            } else if (pair instanceof kotlin.Pair) {
                put(json, (String) ((kotlin.Pair<?, ?>) pair).getFirst(), ((kotlin.Pair<?, ?>) pair).getSecond());
            } else {
                put(json, (String) ((unnamed.Pair) pair).first, ((unnamed.Pair) pair).second);
            }
        }
    }

    /** A one-key object. */
    public static JSONObject of(String key, Object value) {
        return build(new unnamed.Pair(key, value));
    }

    public static JSONObject objectOf(String key, JSONObject json) {
        return optObject(key, json);
    }

    // The same reads under the other names that callers use.
    public static JSONArray G(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray array(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray arrayAt(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray arrayOf(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray child(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray field(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray get(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray getArrayField(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray getJsonArray(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray getValue(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray jsonArrayOf(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray l(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray read(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static JSONArray requireArray(String key, JSONObject json) {
        return getArray(key, json);
    }

    public static float P(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float dimension(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float floatField(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float floatOf(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float floatValue(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float g0(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float getFloatValue(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float keyedJson(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float number(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float readFloat(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float readNumber(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static float requireFloat(String key, JSONObject json) {
        return getFloat(key, json);
    }

    public static String getOptionalString(String key, JSONObject json) {
        return optString(key, json);
    }

    public static String getStringOrNull(String key, JSONObject json) {
        return optString(key, json);
    }

    public static String optStringOrNull(String key, JSONObject json) {
        return optString(key, json);
    }

    public static String stringOrNull(String key, JSONObject json) {
        return optString(key, json);
    }

    public static JSONObject objectOrNull(String key, JSONObject json) {
        return optObject(key, json);
    }

    public static JSONArray optArray(String key, JSONObject json) {
        return arrayOrEmpty(key, json);
    }

    public static String stringOf(String key, JSONObject json) {
        return getString(key, json);
    }

    public static ArrayList<Object> asArrayList(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> asIterable(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> asList(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> elements(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> j0(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> list(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> toArrayList(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<Object> values(JSONArray array) {
        return toList(array);
    }

    public static ArrayList<JSONObject> asObjects(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<JSONObject> objectList(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<JSONObject> objects(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<JSONObject> toJsonList(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<JSONObject> toJsonObjectList(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<JSONObject> toJsonObjects(JSONArray array) {
        return toObjectList(array);
    }

    public static ArrayList<String> stringList(JSONArray array) {
        return toStringList(array);
    }

    public static JSONObject copyOf(JSONObject json) {
        return copy(json);
    }

    // Throws a checked exception without declaring it; the return type lets callers write throw.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
