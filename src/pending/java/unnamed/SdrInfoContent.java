/*
 * Wraps a call to EmptyLists.sdrInfoPanel as a two-argument function. The constructor stores the
 * config, label, animation duration, callback and change flags, and apply2 passes them to the
 * panel along with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import org.json.JSONObject;
import kotlin.Unit;

public final class SdrInfoContent implements BinaryFunction {
    public final Transformer $callback;
    public final String $label;
    public final JSONObject $config;
    public final short $$changed;
    public final float $animationDuration;

    /**
     * Only the low 16 bits of $$changed are kept, because the field is a short.
     */
    public SdrInfoContent(JSONObject $config, String $label, float $animationDuration, Transformer $callback, int $$changed) {
        super();
        this.$config = $config;
        this.$label = $label;
        this.$animationDuration = $animationDuration;
        this.$callback = $callback;
        this.$$changed = (short) $$changed;
    }

    @Override
    public final Object apply2(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming changed argument is only cast and null-checked. The flags passed on come
        // from the stored $$changed with bit 0 forced on, after going through ChangedFlags.update.
        final int changed = ChangedFlags.update(this.$$changed | 0x1);
        EmptyLists.sdrInfoPanel(this.$config, this.$label, this.$animationDuration, this.$callback, composer, changed);
        return Unit.INSTANCE;
    }
}
