package unnamed;

/**
 * Four edge insets in pixels, left, top, right and bottom, as the window insets code passes them
 * around; e is the all-zero value. Two insets combine edge by edge to the larger one. The factories
 * make {@link unnamed.Insets}, this class under the other name the code uses.
 */
public class InsetsPair extends InsetValues {
    public static final Insets e = new Insets(0, 0, 0, 0);

    protected InsetsPair(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static Insets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return e;
        }
        return new Insets(left, top, right, bottom);
    }

    public static Insets c(int left, int top, int right, int bottom) {
        return of(left, top, right, bottom);
    }

    /** The insets of the platform's Insets. */
    public static Insets of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Edge by edge the larger of two insets. */
    public static Insets of(InsetValues a, InsetValues b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets combine(InsetValues a, InsetValues b) {
        return of(a, b);
    }

    /** These insets as the platform's Insets. */
    public final android.graphics.Insets toInsets() {
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final android.graphics.Insets toPlatformInsets() {
        return toInsets();
    }
}
