/*
 * Holds a mutable float rectangle given by its left, top, right and bottom edges, which callers
 * shrink in place with intersect and move with offset. formatMode is fixed by the constructor and
 * only chooses the toString format: 0 for the no-argument constructor and 1 for the others.
 */
package unnamed;

public class MutableRect {

    public final byte formatMode;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect() {
        this.formatMode = 0;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(float left, float top, float right, float bottom) {
        this.formatMode = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect(MutableRect copy) {
        this.formatMode = 1;
        this.left = copy.left;
        this.top = copy.top;
        this.right = copy.right;
        this.bottom = copy.bottom;
    }

    /**
     * Clips this rectangle to the other one in place. Rectangles (0,0,10,10) and (5,5,20,20) give
     * (5,5,10,10). Rectangles that don't overlap leave left >= right or top >= bottom, and isEmpty
     * reports that.
     */
    public final void intersect(float otherLeft, float otherTop, float otherRight, float otherBottom) {
        this.left = Math.max(otherLeft, this.left);
        this.top = Math.max(otherTop, this.top);
        this.right = Math.min(otherRight, this.right);
        this.bottom = Math.min(otherBottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width, zero height and inverted edges all count as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * The sum is twice the horizontal centre, so halving it gives the centre x; sumTopBottom does
     * the same for y.
     */
    public final float sumLeftRight() {
        return this.left + this.right;
    }

    public final float sumTopBottom() {
        return this.top + this.bottom;
    }

    public final void offset(long offset) {
        // The long packs two raw float bit patterns, with dx in the high 32 bits and dy in the low
        // 32.
        float dx = Float.intBitsToFloat((int)(offset >> 32));
        float dy = Float.intBitsToFloat((int)(offset & 4294967295L));
        this.left = this.left + dx;
        this.top = this.top + dy;
        this.right = this.right + dx;
        this.bottom = this.bottom + dy;
    }

    @Override
    public final String toString() {
        float l = this.left;
        // Mode 0 prints MutableRect(l, t, r, b) through formatFloat, while the other mode prints
        // the raw floats in brackets, separated by spaces.
        if (this.formatMode != 0) {
            return "[" + l + " " + this.top + " " + this.right + " " + this.bottom + "]";
        }
        return Helpers.buildStringBuilder("MutableRect(", ComposeHelpers2.formatFloat(l), ", ", ComposeHelpers2.formatFloat(this.top), ", ").append(ComposeHelpers2.formatFloat(this.right)).append(", ").append(ComposeHelpers2.formatFloat(this.bottom)).append(")").toString();
    }
}
