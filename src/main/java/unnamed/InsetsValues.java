/*
 * Immutable four-sided integer insets with value equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InsetsValues && this.left == ((InsetsValues) o).left && this.top == ((InsetsValues) o).top && this.right == ((InsetsValues) o).right && this.bottom == ((InsetsValues) o).bottom);
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over left, top, right and bottom in that order. For example,
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810, and equal insets always hash alike.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
