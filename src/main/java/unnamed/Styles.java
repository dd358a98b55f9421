package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Text sizes and icons under the names the tool picker calls them by (PickerScreenLambda kind 13). */
public final class Styles {
    private Styles() {
    }

    /** A text size in sp, packed (SwitcherComposables.sp). */
    public static long sp(int value) {
        return SwitcherComposables.sp(value);
    }

    /** One of the app's symbol icons (SwitcherComposables.icon). */
    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        SwitcherComposables.icon(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
