/*
 * Value type exposing ZERO, whose four sides are all 0 dp. The static initializer runs the
 * non-negative check before publishing ZERO, and toString formats each side through Dp.format.
 * equals returns true for the same object, false for anything that isn't a LayerOutsets, and
 * otherwise the result of the Dp.isEqual checks. hashCode is the constant 0.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        if (Dp.compare(0.0f, 0.0f) < 0 ||
                Dp.compare(0.0f, 0.0f) < 0 ||
                Dp.compare(0.0f, 0.0f) < 0 ||
                Dp.compare(0.0f, 0.0f) < 0) {
            Requirements.fail("Layer outsets must be non-negative");
        }
        ZERO = outsets;
    }

    @Override
    public final String toString() {
        String left = Dp.format(0.0f);
        String top = Dp.format(0.0f);
        String right = Dp.format(0.0f);
        String bottom = Dp.format(0.0f);
        return "LayerOutsets(left=" + left +
                ", top=" + top + ", right=" + right +
                ", bottom=" + bottom + ")";
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayerOutsets)) return false;
        return Dp.isEqual(0.0f, 0.0f)
                && Dp.isEqual(0.0f, 0.0f)
                && Dp.isEqual(0.0f, 0.0f)
                && Dp.isEqual(0.0f, 0.0f);
    }
}
