package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The number field (ey0.u, over NumberField.kt) under the holder name the zoom and rotation fields
 * call it by: label, value, numeric control, modifier, enabled, test tag, and the commit callback
 * that gets each new value.
 */
public final class FieldComposables {
    private FieldComposables() {
    }

    public static void valueField(String label, float value, JSONObject control, Modifier modifier,
            boolean enabled, Object p5, boolean p6, String tag, boolean p8, boolean p9, boolean p10, boolean p11,
            boolean p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, long p20,
            Function1 onValueChange, Composer composer, int changed, int changed1, int defaults) {
        ey0.u(label, value, control, modifier, enabled, p5, p6, tag, p8, p9, p10, p11, p12, p13, p14, p15, p16,
                p17, p18, p19, p20, onValueChange, composer, changed, changed1, defaults);
    }
}
