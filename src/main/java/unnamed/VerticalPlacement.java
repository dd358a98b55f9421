package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Places a menu at an alignment of the window (its top or bottom), margin pixels from the window's
 * edges; a menu too tall for the window between the margins is centred in it.
 */
public final class VerticalPlacement implements VerticalRule {
    public final Alignment.Vertical alignment;
    public final int margin;

    public VerticalPlacement(Alignment.Vertical alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int place(Bounds anchorBounds, long windowSize, int menuHeight) {
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);
        if (menuHeight >= windowHeight - 2 * this.margin) {
            return Alignment.Companion.getCenterVertically().align(menuHeight, windowHeight);
        }
        int y = this.alignment.align(menuHeight, windowHeight);
        return Math.max(this.margin, Math.min(y, windowHeight - this.margin - menuHeight));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerticalPlacement && this.alignment.equals(((VerticalPlacement) other).alignment)
                && this.margin == ((VerticalPlacement) other).margin;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() * 31 + Integer.hashCode(this.margin);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ")";
    }
}
