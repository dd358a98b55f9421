/*
 * Keeps a canvas host, slot index, modifier and flags, and when applied with a composer renders
 * that slot through CanvasSlots.render and returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CanvasSlotContent
implements BinaryFunction {
    public final CanvasHost host;
    public final int slot;
    public final Modifier modifier;
    /**
     * Only the low 16 bits of the constructor's int survive the cast, so 0x10001 is stored as 1.
     */
    public final short flags;

    public CanvasSlotContent(CanvasHost canvasHost, int n, Modifier modifier, int n2) {
        this.host = canvasHost;
        this.slot = n;
        this.modifier = modifier;
        this.flags = (short) n2;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        // The second argument is ignored.
        Composer composer = (Composer) object;
        // Bit 0 is always set on the stored flags before they are updated and handed to render.
        int changed = ChangedFlags.update(this.flags | 1);
        CanvasSlots.render(this.host, this.slot, this.modifier, composer, changed);
        return UnitValue.INSTANCE;
    }
}
