package unnamed;

/** Whole-pixel bounds (IntRect) as the menu placements read them, with their width. */
public class PlacementBounds extends IntRect {
    public PlacementBounds(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** The bounds rounded to whole pixels. */
    public PlacementBounds(Bounds bounds) {
        this(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public final int width() {
        return getWidth();
    }

    public final int height() {
        return getHeight();
    }
}
