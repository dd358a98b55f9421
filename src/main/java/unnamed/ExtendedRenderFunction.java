/*
 * Keeps every argument of one NewDrawingScreensKt.NumberField call so that the call can be made
 * again later with a given Composer. apply2 ignores the value of its second argument. It calls
 * NumberField with the stored fields in their stored order and derives the two flag arguments from
 * pressure and widthPx.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ExtendedRenderFunction implements BinaryFunction {
    public final ScopeData scope;
    public final double value;
    public final JSONObject json;
    public final String label;
    public final String unit;
    public final String hint;
    public final String tag;
    public final Modifier elevation;
    public final float scale;
    public final boolean enabled;
    public final Function3 content;
    public final Transformer onChange;
    public final int pressure;
    public final byte widthPx;
    public final short text;

    public ExtendedRenderFunction(ScopeData scope, double value, JSONObject json, String label, String unit, String hint, String tag, Modifier elevation, float scale, boolean enabled, Function3 content, Transformer onChange, int pressure, int widthPx, int text) {
        this.scope = scope;
        this.value = value;
        this.json = json;
        this.label = label;
        this.unit = unit;
        this.hint = hint;
        this.tag = tag;
        this.elevation = elevation;
        this.scale = scale;
        this.enabled = enabled;
        this.content = content;
        this.onChange = onChange;
        this.pressure = pressure;
        // widthPx and text keep only the low 8 and 16 bits of the ints passed in, and they widen
        // back to int where they are used.
        this.widthPx = (byte) widthPx;
        this.text = (short) text;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of pressure is forced on before conversion, so 6 becomes 7; text is passed through
        // without conversion.
        int updateChangedFlags = ResultKt.updateChangedFlags(this.pressure | 1);
        int updateChangedFlags2 = ResultKt.updateChangedFlags(this.widthPx);
        NewDrawingScreensKt.NumberField(this.scope, this.value, this.json, this.label, this.unit, this.hint, this.tag, this.elevation, this.scale, this.enabled, this.content, this.onChange, composerImpl, updateChangedFlags, updateChangedFlags2, this.text);
        return Unit.INSTANCE;
    }
}
