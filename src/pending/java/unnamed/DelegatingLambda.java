/*
 * Adapts a two-argument call into a call to ToggleRenderer.a, passing the captured toggle settings
 * with the Composer received as the first argument and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements BinaryFunction {
    public final boolean flag;
    public final Modifier modifier;

    public final boolean enabled;
    public final ToggleState state;

    public final int flags;

    public DelegatingLambda(boolean flag, Modifier modifier, boolean enabled, ToggleState state, int unused, int flags) {
        this.flag = flag;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        int $composabLeChanged = ResultUtils.I(49);
        ToggleRenderer.a(flag, modifier, enabled, state, $composer, $composabLeChanged, this.flags);
        return Unit.INSTANCE;
    }
}
