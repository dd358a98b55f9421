package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * mode does not change behaviour, because both branches make the same showWorkspaceSwitcher call.
 */
public final class ToolButtonContent implements Function2 {
    public final int flags;
    public final byte mode;
    public final Modifier modifier;
    public final CanvasHost host;
    public final boolean enabled;
    public final Function0 onClick;

    public ToolButtonContent(CanvasHost canvasHost, Modifier modifier, boolean z, Function0 action, int i, byte b) {
        this.mode = b;
        this.host = canvasHost;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int b = this.flags;
        byte b2 = this.mode;
        CanvasHost canvasHost = this.host;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of the stored flags is always forced on before xf1.K is applied; for
        // example, 6 becomes 7. The incoming changed value is ignored.
        int changedFlags = b | 1;
        switch (b2) {
            case 0:
                int updated = xf1.K(changedFlags);
                CanvasDialogs.showWorkspaceSwitcher(canvasHost, this.modifier, this.enabled, this.onClick, composer, updated);
                break;
            default:
                int updatedFlags = xf1.K(changedFlags);
                CanvasDialogs.showWorkspaceSwitcher(canvasHost, this.modifier, this.enabled, this.onClick, composer, updatedFlags);
                break;
        }
        return unit;
    }
}
