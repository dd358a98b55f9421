package unnamed;

/**
 * Rectangle helpers: a float rectangle rounded to whole pixels, each edge to the nearest int
 * (Compose's Rect.roundToIntRect).
 */
public final class RectMath {
    public static IntBounds toIntBounds(Rect2 rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
