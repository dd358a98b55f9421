package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's icons by name, under the holder name the layer list row (LayerRowContent) draws its icons by. */
public final class AppIcon {
    private AppIcon() {
    }

    /** The named icon, tinted (0 takes the content colour), as AppIcons.icon draws it. */
    public static void draw(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        AppIcons.icon(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
