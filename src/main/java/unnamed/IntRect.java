/*
 * Holds an immutable integer rectangle and derives its size, its center and its top-left corner
 * from the four edges. Points come back packed into one long, with x in the high 32 bits and y in
 * the low 32 bits.
 */
package unnamed;

/** Integer rectangle given by left, top, right and bottom. */
public class IntRect {

    public static final IntRect Zero = new IntRect(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        // The half-span is added to the origin, and integer division truncates toward zero: left
        // 10, right 15 gives 5 / 2 = 2, so centerX is 12.
        int centerX = (this.right - this.left) / 2;
        centerX += this.left;
        int centerY = (this.bottom - this.top) / 2;
        centerY += this.top;
        // The y value is masked to its low 32 bits so that a negative y cannot sign-extend over x;
        // y = -1 sets only the low word.
        return (((long) centerX) << 32) | (((long) centerY) & 0xFFFFFFFFL);
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final long getTopLeftPacked() {
        return (((long) this.left) << 32) | (((long) this.top) & 0xFFFFFFFFL);
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntRect)) return false;
        IntRect that = (IntRect) other;
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the four edges in order with multiplier 31, so rectangles with the same edges in a
        // different order usually hash differently.
        int h = this.left;
        h = Integer.hashCode(h) * 31;
        h = HashUtils2.combineInt(this.top, h, 31);
        h = HashUtils2.combineInt(this.right, h, 31);
        return h + Integer.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", "
                + this.right + ", " + this.bottom + ")";
    }
}
