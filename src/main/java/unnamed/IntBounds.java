package unnamed;

/**
 * A rectangle in whole pixels (Compose's IntRect): left, top, right and bottom, as scroll capture
 * and the rounded layout bounds use it.
 */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as a packed offset: x in the high 32 bits, y in the low 32 bits. */
    public final long getTopLeftPacked() {
        return ((long) this.left << 32) | (this.top & 0xFFFFFFFFL);
    }
}
