package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The ThemeWidgets member that no file calls, moved here unchanged: valueControl (its one caller,
 * ParamsContent, is built by no file; it hands on to PanelComposables.renderProgressIndicator, in
 * PanelComposablesUncalled). It stays out of the build.
 */
final class ThemeWidgetsUncalled {
    /**
     * The value track (PanelComposables.renderProgressIndicator) under the name its second
     * restart lambda, ParamsContent, calls it by; that lambda holds the modifier under another
     * type name, so it comes in as an Object and goes on as the Modifier it is.
     */
    public static final void valueControl(float value, Transformer onValueChange, Object modifier, boolean enabled,
            String label, float step, long color, boolean showThumb, long trackColor, Action action, Action action2,
            Composer composer, int changed) {
        PanelComposables.renderProgressIndicator(value, onValueChange, (Modifier) modifier, enabled, label, step, color,
                showThumb, trackColor, action, action2, composer, changed);
    }
}
