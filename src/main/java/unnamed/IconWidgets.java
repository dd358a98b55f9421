package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Another name of the icon holder (IconViews, SwitcherComposables.showIconText): the app's icon by name, tinted. */
public final class IconWidgets {
    private IconWidgets() {
    }

    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconViews.icon(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
