package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ButtonContent implements BinaryFunction {
    public final boolean enabled;
    public final Modifier icon;
    public final String label;
    public final Action onClick;
    public final long timestamp;
    public final int flags;
    public final byte style;

    public ButtonContent(String label, Modifier icon, boolean enabled,
                  long timestamp, Action onClick, int flags,
                  int style) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.flags = flags;
        // Values outside -128..127 wrap when narrowed to byte. For example, 200 becomes -56.
        this.style = (byte) style;
    }

    @Override
    public final Object apply2(Object composable, Object paramInt) {
        Composer composer = (Composer) composable;
        ((Integer) paramInt).intValue();
        // The incoming int is unboxed but not used, so a null argument still throws
        // NullPointerException. Bit 0 of flags is always set before being passed on.
        int params = xf1.K(flags | 1);
        PanelComposables.renderExpandableLabel(label, icon, enabled, timestamp, onClick, composer, params, style);
        return rb2.a;
    }
}
