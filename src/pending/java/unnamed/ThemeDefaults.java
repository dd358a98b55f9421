package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    /**
     * The close button of the settings screen: the "close" icon in a 48 dp clickable box that
     * runs onAction. A defaulted modifier
     * (defaults bit 2) is the plain Modifier.
     */
    public static final void renderActionButton(Function0 onAction, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1348772190);
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Modifier button = EmptyValueArray.padding(ClickModifiers.clickable(SizeModifiers.size(base, 48.0F), true, null, null, onAction, 6), 12.0F);
        IconViews.icon("close", null, button, 0L, composer, 6, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                renderActionButton(onAction, modifier, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
