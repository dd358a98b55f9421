package unnamed;

import art.capycanvas.CanvasHost;

/**
 * mode does not change behaviour, because both branches make the same showWorkspaceSwitcher call.
 */
public final class ToolButtonContent implements Function2 {
    public final byte flags;
    public final byte mode;
    public final iz0 modifier;
    public final CanvasHost host;
    public final boolean enabled;
    public final hf0 onClick;

    public ToolButtonContent(CanvasHost canvasHost, iz0 modifier, boolean z, hf0 action, int i, byte b) {
        this.mode = b;
        this.host = canvasHost;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = action;
        this.flags = (byte) i;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        byte b = this.flags;
        byte b2 = this.mode;
        CanvasHost canvasHost = this.host;
        pg0 composer = (pg0) composerArg;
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
