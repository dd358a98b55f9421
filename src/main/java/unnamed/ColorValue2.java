package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A pair of floats whose kind byte (read as value) tells what they are: 0 a text geometric
 * transform (scaleX, skewX; the saver restores it from a two-float list), 1 an easing sample
 * (value, slope; CubicBezierEasing.createEasing) and 2 a bias alignment (horizontal and vertical
 * bias from -1 to 1, placed by align). Equal when both floats and the kind are.
 */
public final class ColorValue2 {
    /** The text geometric transform a style takes when it sets none: scale 1, no skew. */
    public static final ColorValue2 d = new ColorValue2(1.0f, 0.0f, (byte) 0);

    public final float a;
    public final float b;
    public final byte value;

    public ColorValue2(float a, float b, byte value) {
        this.a = a;
        this.b = b;
        this.value = value;
    }

    /**
     * Places a box of the packed size (width high, height low) in the packed space: the free room
     * is split by the biases, mirrored horizontally for right-to-left, and the offset comes back
     * packed (x high, y low), rounded.
     */
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float centerY = (((int) (space & 0xffffffffL)) - ((int) (size & 0xffffffffL))) / 2.0f;
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? this.a : -this.a;
        int x = Math.round(centerX * (1.0f + horizontalBias));
        int y = Math.round(centerY * (1.0f + this.b));
        return (((long) x) << 32) | (((long) y) & 0xffffffffL);
    }

    /** align under the name the node placement reads. */
    public final long arrange(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }

    /** align under the name the scroll-into-view code reads. */
    public final long resolve(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorValue2)) {
            return false;
        }
        ColorValue2 that = (ColorValue2) other;
        return that.value == this.value && Float.compare(that.a, this.a) == 0 && Float.compare(that.b, this.b) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0:
                return "TextGeometricTransform(scaleX=" + this.a + ", skewX=" + this.b + ')';
            case 1:
                return "Easing(value=" + this.a + ", slope=" + this.b + ')';
            default:
                return "BiasAlignment(horizontalBias=" + this.a + ", verticalBias=" + this.b + ')';
        }
    }
}
