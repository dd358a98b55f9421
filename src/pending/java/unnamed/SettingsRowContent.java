/*
 * Restarts a settings row after recomposition with the same captured arguments and flag words. The
 * changed argument is only checked for null.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for a settings row; forwards all captured arguments to the row composable.
 */
public final class SettingsRowContent implements BinaryFunction {

    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean expanded;
    public final Shape shape;
    public final boolean dismissable;
    public final boolean focusable;
    public final String subtitle;
    public final Action onConfirm;
    public final Action onDismiss;
    public final Action content;
    public final RowColors colors;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsRowContent(String title, boolean enabled, boolean selected, boolean visible, Modifier modifier, boolean checked, boolean expanded, Shape shape, boolean dismissable, boolean focusable, String subtitle, Action onConfirm, Action onDismiss, Action content, RowColors colors, int flags, int changedFlags, int defaultFlags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.modifier = modifier;
        this.checked = checked;
        this.expanded = expanded;
        this.shape = shape;
        this.dismissable = dismissable;
        this.focusable = focusable;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.content = content;
        this.colors = colors;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the first flag word before it is recomputed. The second word is
        // recomputed as is, and the default-argument mask passes through unchanged.
        int computeFlags = ResultUtils.updateChangedFlags(this.flags | 1);
        int computeChangedFlags = ResultUtils.updateChangedFlags(this.changedFlags);
        int defaultFlags = this.defaultFlags;
        // Arguments keep the exact order they were captured in. Reordering them would misalign the
        // row's parameters and flag bits.
        SettingsRowComposables.settingsRow(this.title, this.enabled, this.selected, this.visible, this.modifier, this.checked, this.expanded, this.shape, this.dismissable, this.focusable, this.subtitle, this.onConfirm, this.onDismiss, this.content, this.colors, composer2, computeFlags, computeChangedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
