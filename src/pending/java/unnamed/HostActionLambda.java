package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Both modes call renderHostItem with the same host, state and enabled values; mode does not
 * change what is rendered.
 */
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
        // Flags are narrowed to a byte here, and the low bit is set again on each call before they
        // are passed on.
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte changedFlags = this.flags;
        switch (this.mode) {
            case 0:
                ScopeUtils.renderHostItem(this.host, this.state, this.enabled, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                CanvasHost canvasHost = this.host;
                PanelState panelState = this.state;
                boolean enabled = this.enabled;
                Composer composer2 = (Composer) composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                ScopeUtils.renderHostItem(canvasHost, panelState, enabled, composer2, updatedFlags);
        }
        return unit;
    }
}
