package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's composition locals (Flows) under the holder name the choice rows read them by, and
 * their text button: the app's action button (DialogScreens.showActionButton) showing the label.
 */
public class ThemeWidgets extends Flows {
    /**
     * A button showing label that runs onClick; the modifier carries the caller's tag. The caller
     * leaves color out (default mask 8): the action button takes its colours from the theme.
     */
    public static final void textButton(String label, Modifier modifier, boolean enabled, long color, Action onClick,
            Composer composer, int changedFlags, int defaultMask) {
        DialogScreens.showActionButton(label, "", false, enabled, modifier, false, false, onClick, composer, 0, 0);
    }

}
