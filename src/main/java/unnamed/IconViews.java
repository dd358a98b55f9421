package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Another name of the icon holder that SwitcherComposables stands for: the app's icon by name,
 * tinted (0 takes the content colour), under the names these callers use.
 */
public final class IconViews {

    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void NamedIcon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
