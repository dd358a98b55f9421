package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's icon by name under the holder name the paper colours' add tile calls it through. */
public final class WidgetsKt {

    private WidgetsKt() {
    }

    /** The named icon, tinted (0 takes the content colour): CanvasDialogs.renderTintedIcon. */
    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        CanvasDialogs.renderTintedIcon(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
