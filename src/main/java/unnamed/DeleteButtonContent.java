/*
 * Compose content lambda whose mode byte picks what it draws. Mode 0 forwards the payload as a
 * String label, the two flags and the settings as a Function1 to EditorUtils.SectionLabel. Every
 * other mode draws a 16-unit "delete" icon tinted with the theme text color. The generic payload
 * and settings fields are cast per mode, so callers must pass the types that mode expects, or
 * invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DeleteButtonContent implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final byte mode;
    public final Object payload;
    public final Object settings;

    public DeleteButtonContent(Object obj, boolean z, boolean z2, Object obj2, byte b) {
        this.mode = b;
        this.payload = obj;
        this.enabled = z;
        this.readOnly = z2;
        this.settings = obj2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        Object payload = this.payload;
        Object settings = this.settings;
        switch (b) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditorUtils.SectionLabel((String) payload, this.enabled, this.readOnly, (Function1) settings, composer, xf1.K(1));
                break;
            default:
                ThemeColors themeColors = (ThemeColors) payload;
                JSONObject jSONObject = (JSONObject) settings;
                Composer iconComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two changed bits equal 2; in that case the composer
                // skips to the end of the group.
                if (iconComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier iconModifier = xx1.m(fz0.a, 16.0F);
                    long color = themeColors.text;
                    float f = 1.0f;
                    // The icon keeps full opacity only when settings is non-null, its "enabled"
                    // key is true, and the pair (enabled, readOnly) is not (true, false). For
                    // example, enabled=false with {"enabled":true} gives 1.0, while enabled=true
                    // and readOnly=false give 0.36 whatever the settings hold.
                    if ((this.enabled && !this.readOnly) || jSONObject == null || !jSONObject.optBoolean("enabled")) {
                        f = 0.36f;
                    }
                    CanvasDialogs.renderTintedIcon("delete", null, iconModifier, fn.b(f, color), iconComposer, 438, 16);
                    break;
                } else {
                    iconComposer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
