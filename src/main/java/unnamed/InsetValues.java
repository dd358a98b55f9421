package unnamed;

/**
 * Four edge insets in pixels, left, top, right and bottom: the root of the insets names the window
 * insets code uses ({@link InsetsPair}, {@link CompatInsets}, {@link Insets}), as the insets base class
 * returns them; what the factories make ({@link Insets}) is one of each. NONE is no inset at all.
 */
public class InsetValues {
    public static final InsetValues NONE = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /** The four edges under their short names: a left, b top, c right, d bottom. */
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    protected InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetValues)) {
            return false;
        }
        InsetValues insets = (InsetValues) other;
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
