package unnamed;

/** A geometric transform of text: horizontal scale (1 leaves it) and skew (0 leaves it). */
public final class ci2 {
    public final float scaleX;
    public final float skewX;

    public ci2(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ci2 && ((ci2) other).scaleX == this.scaleX && ((ci2) other).skewX == this.skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.scaleX) * 31 + Float.hashCode(this.skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
