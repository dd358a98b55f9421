/*
 * A composable callback that draws a shape through CanvasComposeUtils.drawTintedShape. It passes
 * the value JsonBuilder.P gives for readout_radius in config, and it tints with the theme's accent
 * when the second argument is true and with its text colour otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

public final class ReadoutRenderer implements ComposableFunction {
    public final JSONObject colors;
    public final JSONObject config;
    public final ThemeColors timing;

    public ReadoutRenderer(JSONObject jSONObject, JSONObject jSONObject2, ThemeColors themeColors) {
        this.colors = jSONObject;
        this.config = jSONObject2;
        this.timing = themeColors;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ConstraintTransformer constraintTransformer = (ConstraintTransformer) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        ((Boolean) obj3).booleanValue();
        Composer composer = (Composer) obj4;
        int iIntValue = (Integer) obj5;
        constraintTransformer.getClass();
        // When bits 16 and 32 are both clear, the caller supplied no change state for the flag, so
        // the composer is asked. A changed flag yields 16 << 1 = 32, and an unchanged flag yields
        // 16.
        if ((iIntValue & 48) == 0) {
            iIntValue |= 16 << (composer.changed(zBooleanValue) ? 1 : 0);
        }
        // The mask 1041 keeps the bits worth 1, 16 and 1024, and only the value 1040 lets the
        // composer skip. A 32 from the check above leaves bit 16 clear unless the caller also set
        // it, so in that case the body runs.
        if (composer.shouldExecute((iIntValue & 1041) != 1040, iIntValue & 1)) {
            float fP = JsonBuilder.P("readout_radius", this.config);
            ThemeColors themeColors = this.timing;
            // Shifting left by 6 moves the flag's change bits from 48 up to 3072, inside the 7168
            // mask, so the callee receives them in that position.
            CanvasComposeUtils.drawTintedShape(this.colors, fP, zBooleanValue ? themeColors.accent : themeColors.text, zBooleanValue, composer, (iIntValue << 6) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
