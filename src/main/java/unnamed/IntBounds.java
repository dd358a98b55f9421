package unnamed;

/**
 * A rectangle in whole pixels under the name scroll capture and the rounded layout bounds use:
 * the app's IntRect (Compose's IntRect), with its edges and packed top-left corner.
 */
public final class IntBounds extends IntRect {
    public IntBounds(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
