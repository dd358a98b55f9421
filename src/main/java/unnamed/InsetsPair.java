package unnamed;

/**
 * Four edge insets in pixels, left, top, right and bottom, as the window insets code passes them
 * around; e is the all-zero value. Two insets combine edge by edge to the larger one. The factories
 * make {@link unnamed.Insets}, this class under the other name the code uses.
 */
public class InsetsPair {
    public static final Insets e = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /** The four edges under their short names: a left, b top, c right, d bottom. */
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    protected InsetsPair(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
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
    public static Insets of(InsetsPair a, InsetsPair b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets combine(InsetsPair a, InsetsPair b) {
        return of(a, b);
    }

    /** These insets as the platform's Insets. */
    public final android.graphics.Insets toInsets() {
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final android.graphics.Insets toPlatformInsets() {
        return toInsets();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPair)) {
            return false;
        }
        InsetsPair insets = (InsetsPair) other;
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
