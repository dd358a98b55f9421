package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Places a menu vertically against its anchor by lining up an alignment point on each (the menu's
 * top on the anchor's bottom, say), then adding offset.
 */
public final class VerticalAnchor implements VerticalRule {
    public final Alignment.Vertical menuAlignment;
    public final Alignment.Vertical anchorAlignment;
    public final int offset;

    public VerticalAnchor(Alignment.Vertical menuAlignment, Alignment.Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int place(Bounds anchorBounds, long windowSize, int menuHeight) {
        int anchorOffset = this.anchorAlignment.align(0, (int) anchorBounds.height());
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        // E.g. anchor top 200 and height 40, menu top on anchor bottom: 200 + 40 - 0 + offset.
        return (int) anchorBounds.top + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerticalAnchor && this.menuAlignment.equals(((VerticalAnchor) other).menuAlignment)
                && this.anchorAlignment.equals(((VerticalAnchor) other).anchorAlignment) && this.offset == ((VerticalAnchor) other).offset;
    }

    @Override
    public final int hashCode() {
        return (this.menuAlignment.hashCode() * 31 + this.anchorAlignment.hashCode()) * 31 + Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
