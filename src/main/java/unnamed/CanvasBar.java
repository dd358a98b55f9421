package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The canvas bar's composables: overflow (also moreItem), the "more" button after the bar's
 * first shown items, whose menu (canvas_bar_menu with "shown") lists the rest.
 */
public final class CanvasBar {
    private CanvasBar() {
    }

    /**
     * The "more" button, size dp square, with its own remembered menu state; shown is how many of
     * the bar's items stand before it.
     */
    public static final void overflow(CanvasHost host, JSONObject context, int shown, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1164580541);
        Object menu = composer.rememberedValue();
        if (menu == Composer.Companion.getEmpty()) {
            menu = new JsonHolder();
            composer.updateRememberedValue(menu);
        }
        new CanvasMoreButtonLambda(size, (JsonHolder) menu, host, context, shown).invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                overflow(host, context, shown, size, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Another name of overflow. */
    public static final void moreItem(CanvasHost host, JSONObject context, int shown, float size, Composer composer, int changed) {
        overflow(host, context, shown, size, composer, changed);
    }
}
