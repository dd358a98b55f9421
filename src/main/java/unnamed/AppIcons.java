package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's icons by name, under the holder name the palette chooser draws its chevron by. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The named icon, tinted (0 takes the content colour), as SwitcherComposables.showIconText draws it. */
    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
