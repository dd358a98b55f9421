package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's UI helpers: its JSON readers here (those of JsonBuilder), the library hand-ons inherited
 * from UiUtilsLibrary (stubs). changedToDown is repeated for the Kotlin files, which do not reach a
 * Kotlin superclass's statics through a Java class.
 */
public class UiUtils extends UiUtilsLibrary {
    public static float getFloat(String key, JSONObject json) {
        return JsonBuilder.getFloat(key, json);
    }

    public static JSONArray getArray(String key, JSONObject json) {
        return JsonBuilder.getArray(key, json);
    }

    public static JSONObject jsonObjectOf(kotlin.Pair<?, ?>... pairs) {
        return JsonBuilder.jsonObjectOf(pairs);
    }

    public static boolean changedToDown(PointerInputChange change) {
        return UiUtilsLibrary.Companion.changedToDown(change);
    }
}
