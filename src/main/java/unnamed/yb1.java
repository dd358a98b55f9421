package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/**
 * A panel drawer's selection holder (a ViewStateHolder of kind 6: state the selected rectangle, cache the
 * drawer's layout coordinates), as ColumnDrawer names it: a is the composition local that hands it to the
 * drawer's panels (SelectionLocals, read by the navigator overview), and a(modifier, holder) is the
 * drawer's side: it keeps the drawer's coordinates in the holder (SessionUpdateAction 1) and draws the
 * selection over the drawer's content (SessionUpdateAction 2).
 */
public final class yb1 {
    private yb1() {
    }

    public static final ProvidableCompositionLocal a = SelectionLocals.LOCAL_SELECTION_TRACKER;

    public static Modifier a(Modifier modifier, ViewStateHolder holder) {
        Modifier placed = ModifierHooks.onPositioned(modifier, new SessionUpdateAction(holder, (byte) 1));
        return EmptyValueArray.applyBlock(placed, new SessionUpdateAction(holder, (byte) 2));
    }
}
