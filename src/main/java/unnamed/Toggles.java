package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Material 3's Checkbox under the holder name the tool rows call: checked shown, each change handed to
 * onCheckedChange (none: display only); a set bit of defaults takes that parameter's default (4 the
 * modifier, 8 enabled), colours and interaction source at Material's defaults.
 */
public final class Toggles {
    private Toggles() {
    }

    public static void checkbox(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        Modifier shown = modifier == null || (defaults & 4) != 0 ? Modifier.Companion : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, shown, on, null, null, composer, 0, 0x30);
    }
}
