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

    /** The bounds of a size placed at a position, both packed (x or width in the high 32 bits, y or height in the low). */
    public static PlacementBounds pack(long position, long size) {
        int left = (int) (position >> 32);
        int top = (int) position;
        return new PlacementBounds(left, top, left + (int) (size >> 32), top + (int) size);
    }

    public final int width() {
        return getWidth();
    }

    public final int height() {
        return getHeight();
    }
}
