package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * One way to place a popup menu horizontally: the x of the menu for the anchor's bounds, the
 * window's packed size (width in the high 32 bits) and the menu's width.
 */
public interface HorizontalRule {
    int place(Bounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
