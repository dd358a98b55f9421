/*
 * Restart lambda that calls ContextUtils.textItem again with its captured arguments and the given
 * composer, ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextItemContent implements Action2 {
    public final boolean $bound;
    public final String $description;
    public final boolean $enabled;
    public final boolean $focusGain;
    public final float $height;
    public final Action $onClick;
    public final JSONObject $padding;
    public final CanvasHost $renderer;
    public final Modifier $resolvers;
    public final int $start;
    public final short $stop;
    public final String $text;
    public final float $width;

    /**
     * The Modifier passed as elevation is stored as $resolvers and is passed to textItem in that
     * slot.
     */
    public TextItemContent(CanvasHost canvasHost, String str, String str2, Modifier elevation, boolean z, boolean z2, boolean z3, JSONObject jSONObject, float f, float f2, Action onClick, int i, int i2) {
        this.$renderer = canvasHost;
        this.$text = str;
        this.$description = str2;
        this.$resolvers = elevation;
        this.$enabled = z;
        this.$bound = z2;
        this.$focusGain = z3;
        this.$padding = jSONObject;
        this.$width = f;
        this.$height = f2;
        this.$onClick = onClick;
        this.$start = i;
        // Narrowed to a short, so only the low 16 bits of i2 survive; it is passed as the second
        // flags word.
        this.$stop = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored first flags word before ChangedFlags.update, so a $start of 6
        // becomes 7.
        int iK = ChangedFlags.update(this.$start | 1);
        int i = this.$stop;
        ContextUtils.textItem(this.$renderer, this.$text, this.$description, this.$resolvers, this.$enabled, this.$bound, this.$focusGain, this.$padding, this.$width, this.$height, this.$onClick, composer, iK, i);
        return UnitValue.INSTANCE;
    }
}
