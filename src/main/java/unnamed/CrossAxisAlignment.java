package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where a row's or column's child sits across the layout's axis (the app's copy of Compose's
 * CrossAxisAlignment): the offset of a child of the given size in the cross-axis space.
 */
public abstract class CrossAxisAlignment {
    public abstract int measureLayout(int space, int size, LayoutDirection layoutDirection);
}
