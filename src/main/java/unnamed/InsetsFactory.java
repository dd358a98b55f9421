/*
 * Builds CornerShape values whose four corners share one CornerSize: a fixed 50 with flag 1, or
 * any given value with flag 0.
 */
package unnamed;

public abstract class InsetsFactory {
    public static final CornerShape DefaultInsets;

    static {
        CornerSize size = new CornerSize(50.0F, (byte) 1);
        DefaultInsets = new CornerShape(size, size, size, size);
    }

    public static final CornerShape uniformInsets(float v) {
        CornerSize size = new CornerSize(v, (byte) 0);
        return new CornerShape(size, size, size, size);
    }
}
