/*
 * Modifier factory that runs inside a replace group. It adds an indication driven by a remembered
 * interaction source, then chains an lr element that receives the three icon callbacks, that same
 * interaction source, the colours, the label and the enabled flag. It returns the combined
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ParameterizedComposable implements ContentFunction {
    public final IndicationNodeFactory style;
    public final boolean enabled;
    public final String label;
    public final un1 colors;
    public final Function0 startIcon;
    public final Function0 endIcon;
    public final Function0 supportingIcon;

    public ParameterizedComposable(IndicationNodeFactory style, boolean enabled, String label, un1 colors, Function0 startIcon, Function0 endIcon, Function0 supportingIcon) {
        this.style = style;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.supportingIcon = supportingIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier receiver = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The fixed group key keeps this call's remembered slot in the same place across
        // recompositions.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The interaction source is created on first composition only (the Composer.Empty sentinel) and
        // reused afterwards, so interaction state survives recomposition.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? y9.e(composer) : remembered);
        // The same interaction source goes to both the indication and the lr element, so both see
        // one stream of interactions.
        Modifier modifier = IndicationKt.indication(fz0.a, interactionSource, this.style);
        Modifier result = modifier.then(new lr(this.startIcon, this.endIcon, this.supportingIcon, null, interactionSource, this.colors, this.label, false, this.enabled));
        composer.endReplaceGroup();
        return result;
    }
}
