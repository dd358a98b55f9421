/*
 * Captures the arguments of one drawBoundsBox call so the call can be replayed with a fresh
 * Composer. invoke takes the composer as its first argument and ignores the second. It then
 * redraws the same element, state, scale, modifier and overlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentBuilder implements BinaryFunction {
    public final JSONObject element;
    public final CanvasState state;
    public final float scale;
    public final Modifier modifier;
    public final GlassOverlay overlay;
    public final short changed;
    public final byte defaults;

    public ContentBuilder(JSONObject jSONObject, CanvasState canvasState, float f, Modifier elevation, GlassOverlay glassOverlay, int i, int i2) {
        this.element = jSONObject;
        this.state = canvasState;
        this.scale = f;
        this.modifier = elevation;
        this.overlay = glassOverlay;
        // changed and defaults are narrowed to short and byte, so only the low 16 and low 8 bits
        // of the given ints are kept.
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before the draw call.
        CanvasComposeUtils.drawBoundsBox(this.element, this.state, this.scale, this.modifier, this.overlay, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
