/*
 * Value holder for the density, layout direction, canvas and packed size used in one draw pass.
 * Two instances are equal when all four fields match.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public TextDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof DrawParams otherParams)) {
                return false;
            }

            // Density and canvas go through StringUtils.areEqual, while layoutDirection is
            // compared by identity. Size is compared by FloatPair.equal on its packed long, not
            // with ==.
            if (StringUtils.areEqual(density, otherParams.density)) {
                if (layoutDirection == otherParams.layoutDirection) {
                    if (StringUtils.areEqual(canvas, otherParams.canvas)) {
                        return FloatPair.equal(size, otherParams.size);
                    }
                }
            }

            return false;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // A null density, layoutDirection or canvas makes hashCode throw NullPointerException.
        int i = density.hashCode();
        int prime = (i * 31) + layoutDirection.hashCode();
        prime = (prime * 31) + canvas.hashCode();
        return (prime * 31) + Long.hashCode(size);
    }

    @Override
    public final String toString() {
        Density d = density;
        TextDirection layoutDir = layoutDirection;
        DrawCanvas dc = canvas;
        // The size is formatted by FloatPair.describe rather than printed as a raw long.
        String formattedSize = FloatPair.describe(size);
        return "DrawParams(density=" + d + ", layoutDirection=" + layoutDir + ", canvas=" + dc + ", size=" + formattedSize + ")";
    }

    public final long getSize() {
        return this.size;
    }
}
