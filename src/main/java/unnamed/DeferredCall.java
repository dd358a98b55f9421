/*
 * Two-argument callback that, in its one built mode, renders a checkbox through
 * PanelComposables.renderCheckbox with the fields captured at construction and the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class DeferredCall implements BinaryFunction {

    @Override
    public final Object apply2(Object composer, Object flags) {
        switch (this.mode) {
            case 0:
                // Built by nothing (PanelComposables builds mode 1 only): its body stands in DeferredCallUncalled.
                throw new IllegalStateException("DeferredCall mode 0 is built by nothing");
            default:
                String label = (String) this.payload;
                Composer composerValue2 = (Composer) composer;
                // Sets the low bit of the stored flags before xf1.K receives them; the flags
                // passed to apply2 are only type-checked and play no part in this value.
                int flagsValue = this.flags | 1;
                ((Integer) flags).getClass();
                PanelComposables.renderCheckbox(this.enabled, label, this.target, this.visible, this.callback, composerValue2, xf1.K(flagsValue), this.index);
        }

        return rb2.a;
    }

    public final boolean enabled;
    public final Transformer callback;
    public final Modifier target;
    public final boolean visible;
    public final Object payload;
    public final short flags;
    public final byte index;
    public final byte mode;

    /**
     * flags and index are narrowed to short and byte, so values outside those ranges wrap: 70000
     * stored as a short becomes 4464.
     */
    public DeferredCall(boolean enabled, Transformer callback, Modifier target, boolean visible, Object payload, int flags, int index, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.callback = callback;
        this.target = target;
        this.visible = visible;
        this.payload = payload;
        this.flags = (short)flags;
        this.index = (byte)index;
    }
}
