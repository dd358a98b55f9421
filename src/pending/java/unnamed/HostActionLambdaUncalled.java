package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * HostActionLambda's two modes, which no file builds through this constructor (ColorModeContentLambda builds
 * a three-argument HostActionLambda(host, action, 1), another meaning no file holds), moved here unchanged but for
 * their flags, kept whole (in their first-commit text). Both restart ScopeUtils.renderHostItem, a composable no file holds, and
 * stay out of the build; HostActionLambda throws.
 */
final class HostActionLambdaUncalled {
    public final byte mode;
    public final CanvasHost host;
    public final PanelState state;
    public final boolean enabled;
    public final int flags;

    HostActionLambdaUncalled(CanvasHost host, PanelState state, boolean enabled, int flags, byte mode) {
        this.mode = mode;
        this.host = host;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    public final Object apply2(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.flags;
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
