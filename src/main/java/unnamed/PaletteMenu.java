package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The palette panel's menu (PalettePanel): the engine's palette_menu answer shown as the app's
 * context panel of a menu JSON (CanvasUi.panel), the same form with the same options. The panel
 * composes it only while its menu is open, so it is shown; the press that opened it (a long press
 * whose release may still be coming) goes to the panel's first option.
 */
public final class PaletteMenu {
    private PaletteMenu() {
    }

    public static void show(CanvasHost host, JSONObject menu, boolean pressed, boolean option3, Function1 onCommand,
            Function1 load, boolean option6, float option7, Object option8, Object option9, Function0 onClose,
            Composer composer, int changed, int changed1, int defaults) {
        CanvasUi.panel(host, menu, true, pressed || option3, onCommand, load, option6, option7, option8, option9, onClose,
                composer, changed, changed1, defaults);
    }
}
