/*
 * Holds a host, panel state, enabled flag and flag byte for a composer callback, but apply2 has
 * only a default case, so every call throws IllegalStateException whatever the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HostActionLambda implements BinaryFunction {
    public final byte mode;
    public final CanvasHost host;
    public final PanelState state;
    public final boolean enabled;
    public final byte flags;

    public HostActionLambda(CanvasHost host, PanelState state, boolean enabled, int flags, byte mode) {
        this.mode = mode;
        this.host = host;
        this.state = state;
        this.enabled = enabled;
        // The cast keeps only the low 8 bits of flags.
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte changedFlags = this.flags;
        switch (this.mode) {
            default:
                // Built by nothing: both modes stand in HostActionLambdaUncalled.
                throw new IllegalStateException("HostActionLambda built by nothing");
        }
    }
}
