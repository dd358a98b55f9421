/*
 * Radial gradient brush that keeps colors, stops, a packed center and a radius, and resolves the
 * center and radius against the drawing size only when a shader is made. The center long packs x
 * in its high 32 bits and y in its low 32 bits as float bits. equals, hashCode and toString all
 * use the four stored values, and the tile mode passed to the gradient is always 0.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class RadialGradientBrush extends ShaderBrush {
    public final ArrayList colors;
    public final ArrayList stops;
    public final long center;
    public final float radius;

    public RadialGradientBrush(ArrayList colors, ArrayList stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Shader createShader(long size) {
        long center;
        long packedCenter = this.center;
        if ((9223372034707292159L & packedCenter) == 9205357640488583168L) {
            // No center given: use the middle of the size
            center = ComposeHelpers.halveSize(size);
        } else {
            // Infinite coordinates take the matching coordinate of the size
            int xBits = (int) (packedCenter >> 32);
            float x = Float.intBitsToFloat(xBits);
            float infinity = Float.POSITIVE_INFINITY;
            if (x == infinity) {
                xBits = (int) (size >> 32);
            }
            int yBits = (int) (packedCenter & 4294967295L);
            if (Float.intBitsToFloat(yBits) == infinity) {
                yBits = (int) (size & 4294967295L);
            }
            // Repacks both coordinates: a center of (Infinity, 10) with a size of 200 by 100
            // becomes (200, 10).
            center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(yBits)) & 4294967295L);
        }
        float radius = this.radius;
        if (radius == Float.POSITIVE_INFINITY) {
            // An infinite radius becomes half the shorter side, so a size of 200 by 100 gives 50.
            radius = FloatPair.minSideOf(size) / 2.0f;
        }
        ArrayList colors = this.colors;
        ArrayList stops = this.stops;
        // Colors and stops are checked together before they are converted into the arrays the
        // gradient factory takes.
        CanvasComposeUtils.checkColorStops(colors, stops);
        return GradientFactory.INSTANCE.createRadialGradient(center, radius, CanvasComposeUtils.toLongIds(colors), ListUtils.toFloatArray(stops), 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadialGradientBrush)) {
            return false;
        }
        RadialGradientBrush radialGradientBrush = (RadialGradientBrush) obj;
        // The center is compared with Offset.isEqual rather than raw long equality, and the radius
        // with float ==.
        return this.colors.equals(radialGradientBrush.colors) && this.stops.equals(radialGradientBrush.stops) && Offset.isEqual(this.center, radialGradientBrush.center) && this.radius == radialGradientBrush.radius;
    }

    public final int hashCode() {
        // Chains the colors, stops, center and radius hashes with factor 31, covering the fields
        // that equals compares.
        return Helpers.hashFloat(this.radius, Helpers.hashLong((this.stops.hashCode() + (this.colors.hashCode() * 31)) * 31, 31, this.center), 31);
    }

    public final String toString() {
        long center = this.center;
        // The center part is left out when the center holds the unset pattern, the same case that
        // createShader resolves to the middle of the size.
        String str = (9223372034707292159L & center) != 9205357640488583168L ? CanvasHelpers2.concat3("center=", Offset.describe(center), ", ") : "";
        float radius = this.radius;
        return "RadialGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + str + ((Float.floatToRawIntBits(radius) & Integer.MAX_VALUE) >= 2139095040 ? "" : "radius=" + radius + ", ") + "tileMode=" + ComposeHelpers.tileModeName(0) + ")";
    }
}
