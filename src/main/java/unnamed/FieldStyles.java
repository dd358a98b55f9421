package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

/** The presets browser's save form fields: the name field's text colour and the group selector. */
public final class FieldStyles {
    private FieldStyles() {
    }

    /** The text colour of a form field: the theme's text colour. */
    public static long textColor(Composer composer) {
        return ((ThemeColors) composer.consume(Theme.localThemeColors)).text;
    }

    /** The option selector (NewDrawingUi.optionPicker): options, selected index, label, description, modifier, enabled, tooltip, onSelect. */
    public static void selector(ArrayList options, int selected, String label, String description, Modifier modifier,
            boolean enabled, String tooltip, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed, int defaults) {
        NewDrawingUi.optionPicker(options, selected, label, description, modifier, enabled, tooltip, onSelect, composer, changed, defaults);
    }
}
