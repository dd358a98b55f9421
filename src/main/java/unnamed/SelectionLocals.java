package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local holding a drawer column's selection holder (a ViewStateHolder of kind 6: state is
 * the selected rectangle, cache the layout coordinates it is measured in), as ColumnDrawer provides it to
 * its panels and the navigator overview reads it; null outside a drawer.
 */
public final class SelectionLocals {
    private SelectionLocals() {
    }

    public static final ProvidableCompositionLocal LOCAL_SELECTION_TRACKER =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
