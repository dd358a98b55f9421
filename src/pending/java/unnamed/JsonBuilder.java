package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's JSON helpers: messages for the engine built from key/value pairs, and typed reads of
 * the engine's JSON answers. A read of a missing or mistyped key throws the JSONException that
 * org.json gives, undeclared, as the Kotlin code that calls these expects.
 */
public final class JsonBuilder {

    private JsonBuilder() {
    }

    /**
     * Each pair's first is the key and its second the value. A null value leaves the key out, as
     * JSONObject.put does; pass JSONObject.NULL to send a JSON null.
     */
    public static JSONObject build(Pair... pairs) {
        JSONObject json = new JSONObject();
        for (Pair pair : pairs) {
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

    public static JSONObject getObject(String key, JSONObject json) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            throw rethrow(e);
        }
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

    // Throws a checked exception without declaring it; the return type lets callers write throw.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
