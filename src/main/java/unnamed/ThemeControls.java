package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's composition locals (Flows) under the holder name the tool rows read them by, and the
 * rows' checkbox: Material 3's Checkbox, with its default colours.
 */
public class ThemeControls extends Flows {
    /**
     * A checkbox showing checked that hands the new value to onCheckedChange; description is the
     * text the caller shows beside it. Default mask 0x30 leaves colours and interaction source at
     * Material's defaults.
     */
    public static final void checkbox(boolean checked, String description, Modifier modifier, boolean enabled,
            OneArgAction onCheckedChange, Composer composer, int changedFlags, int defaultMask) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, null, null, composer, 0, 0x30);
    }
}
