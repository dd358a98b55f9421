package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import org.json.JSONObject;

/**
 * The app's drawing helpers: its own members here, the library hand-ons inherited from
 * DrawingUtilsLibrary (stubs). isActive and ensureActive are repeated for the Kotlin files, which do
 * not reach a Kotlin superclass's statics through a Java class.
 */
public class DrawingUtils extends DrawingUtilsLibrary {
    public static JSONObject copyJson(JSONObject json) {
        return JsonBuilder.copy(json);
    }

    /** A profile's label as its button shows it (ShortcutPanelContent 1): the proof profile's name, as HostStrings reads it. */
    public static String label(art.capycanvas.CanvasHost host, JSONObject profile, androidx.compose.runtime.Composer composer) {
        return HostStrings.getHostString(host, profile, composer);
    }

    /** The proof section's profile choices (ListFetchCoroutine kind 1): the library's entries that have an id, in its order. */
    public static List<Object> buildAlt(art.capycanvas.CanvasHost host, List<?> entries) {
        ArrayList<Object> choices = new ArrayList<>();
        for (Object entry : entries) {
            if (entry instanceof JSONObject && ((JSONObject) entry).optString("id").length() > 0) {
                choices.add(entry);
            }
        }
        return choices;
    }

    public static boolean isActive(CoroutineContext context) {
        return DrawingUtilsLibrary.Companion.isActive(context);
    }

    public static void ensureActive(CoroutineContext context) {
        DrawingUtilsLibrary.Companion.ensureActive(context);
    }
}
