package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a menu at an alignment of the window (its start or end edge); a menu as wide as the window
 * or wider is centred in it.
 */
public final class EdgePlacement implements HorizontalRule {
    public final Alignment.Horizontal alignment;

    public EdgePlacement(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int place(Bounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        if (menuWidth >= windowWidth) {
            return Alignment.Companion.getCenterHorizontally().align(menuWidth, windowWidth, layoutDirection);
        }
        int x = this.alignment.align(menuWidth, windowWidth, layoutDirection);
        return Math.max(0, Math.min(x, windowWidth - menuWidth));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EdgePlacement && this.alignment.equals(((EdgePlacement) other).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
