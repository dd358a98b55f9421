package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A horizontal menu placement that works on the anchor's whole-pixel bounds (HorizontalPlacement): as
 * a HorizontalRule it places the menu by the anchor bounds rounded to pixels.
 */
public interface PlacementPolicy extends HorizontalRule {
    int calculatePosition(PlacementBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);

    @Override
    default int place(Bounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        return calculatePosition(new PlacementBounds(anchorBounds), windowSize, menuWidth, layoutDirection);
    }
}
