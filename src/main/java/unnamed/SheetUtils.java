package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * DialogContainer under the name some callers use (ShowSheet, ShowSheetOverlay), with the sheet's
 * item rows, which are ShowSheetOverlay called with the same arguments.
 */
public abstract class SheetUtils extends DialogContainer {

    /**
     * The row for content the first commit holds as ComposableContent: a remembered ContentSlot, which
     * is also a ComposableLambda.
     */
    public static final void ShowSheetOverlay(ComposableContent content, Action onClick, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, boolean enabled, ItemColors colors, ElementKey padding, Composer $composer, int $changed, int $default) {
        DialogContainer.ShowSheetOverlay((ComposableLambda) content, onClick, modifier, leading, trailing, enabled, colors, padding, $composer, $changed, $default);
    }

    /** A ContentSlot is both: it takes the ComposableLambda row. */
    public static final void ShowSheetOverlay(ContentSlot content, Action onClick, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, boolean enabled, ItemColors colors, ElementKey padding, Composer $composer, int $changed, int $default) {
        DialogContainer.ShowSheetOverlay((ComposableLambda) content, onClick, modifier, leading, trailing, enabled, colors, padding, $composer, $changed, $default);
    }

    public static final void actionItem(ComposableLambda content, Action onClick, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, boolean enabled, ItemColors colors, ElementKey padding, Composer $composer, int $changed, int $default) {
        ShowSheetOverlay(content, onClick, modifier, leading, trailing, enabled, colors, padding, $composer, $changed, $default);
    }

    public static final void menuItem(ComposableLambda content, Action onClick, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, boolean enabled, ItemColors colors, ElementKey padding, Composer $composer, int $changed, int $default) {
        ShowSheetOverlay(content, onClick, modifier, leading, trailing, enabled, colors, padding, $composer, $changed, $default);
    }
}
