package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defaults of the preferences screens: whether their controls take input (LocalEnabled, true
 * unless a screen provides false; a is the same local in the app's own local form) and the
 * shortcut category the settings state has open.
 */
public final class ThemeDefaults {
    public static final ProvidableCompositionLocal LocalEnabled =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    public static final StateFactory a = new StateFactory(() -> Boolean.TRUE, 1);

    private ThemeDefaults() {
    }

    /**
     * The open shortcut category: only on the "shortcuts" page, when shortcut_page is there and
     * its category is not null; otherwise null.
     */
    public static String resolveCategory(JSONObject settings) throws JSONException {
        JSONObject shortcutPage = settings.optJSONObject("shortcut_page");
        if (shortcutPage == null || !"shortcuts".equals(settings.getString("page")) || shortcutPage.isNull("category")) {
            return null;
        }
        return shortcutPage.getString("category");
    }
}
