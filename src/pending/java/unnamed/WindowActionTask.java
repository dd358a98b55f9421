/*
 * Wraps a stored host, workspace name and two flags into a no-argument action that forwards them
 * to ComposeHelpers.sendSelectWorkspace and returns Unit.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both modes call sendSelectWorkspace with the same arguments, in the order visible, focused,
 * name.
 */
public final class WindowActionTask implements Action {
    public final boolean focused;
    public final String name;
    public final byte mode;
    public final CanvasHost host;
    public final boolean visible;

    /**
     * Parameter z is stored as visible and z2 as focused, so new WindowActionTask(name, host,
     * true, false, 0) later sends visible true and focused false.
     */
    public WindowActionTask(String str, CanvasHost canvasHost, boolean z, boolean z2, byte b) {
        this.mode = b;
        this.name = str;
        this.host = canvasHost;
        this.visible = z;
        this.focused = z2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        // These locals reverse the constructor's letters: here z holds focused and z2 holds
        // visible.
        boolean z = this.focused;
        boolean z2 = this.visible;
        String str = this.name;
        CanvasHost canvasHost = this.host;
        switch (b) {
            case 0:
                ComposeHelpers.sendSelectWorkspace(canvasHost, z2, z, str);
                return unit;
            default:
                ComposeHelpers.sendSelectWorkspace(canvasHost, z2, z, str);
                return unit;
        }
    }
}
