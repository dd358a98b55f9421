/*
 * Color space with two behaviors chosen by variant, clamping components to the ranges that
 * getMinValue and getMaxValue report. toXy and toZ together map this space's components to XYZ,
 * with toXy returning X and Y as raw float bits in the high and low halves of a long. toRgbPacked
 * goes the other way, from XYZ back into this space's components, and hands them with alpha and
 * the target space to ColorPacking.
 */
package unnamed;

// Variant 0 is CIE Lab; any other variant is XYZ clamped to -2..2.
public final class LabColorSpace extends ColorSpaceBase {
    public final byte variant;

    public LabColorSpace(String name, long model, int id, byte variant) {
        super(model, id, name);
        this.variant = variant;
    }

    @Override
    public final float getMaxValue(int component) {
        // For variant 0, component 0 spans 0 to 100 and the other two span -128 to 128.
        return variant != 0 ? 2.0F : component == 0 ? 100.0F : 128.0F;
    }

    @Override
    public final float getMinValue(int component) {
        return variant != 0 ? -2.0F : component == 0 ? 0.0F : -128.0F;
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        long packed;
        if (variant != 0) {
            if (v0 < -2.0F) {
                v0 = -2.0F;
            }
            if (v0 > 2.0F) {
                v0 = 2.0F;
            }
            if (v1 < -2.0F) {
                v1 = -2.0F;
            }
            if (v1 > 2.0F) {
                v1 = 2.0F;
            }
            // X goes into the high 32 bits and Y into the low 32; the mask stops a negative Y's
            // sign bits from overwriting X.
            packed = (long) Float.floatToRawIntBits(v0) << 32 | Float.floatToRawIntBits(v1) & 0xffffffffL;
        } else {
            if (v0 < 0.0F) {
                v0 = 0.0F;
            }
            if (v0 > 100.0F) {
                v0 = 100.0F;
            }
            if (v1 < -128.0F) {
                v1 = -128.0F;
            }
            // fy comes from lightness and fx adds a times 0.002; each is cubed above the threshold
            // or mapped linearly below it, then scaled by the white point. For lightness 100 and a
            // of 0, fx and fy are 1, so X and Y equal the white point's first two entries.
            float fy = (v0 + 16.0F) / 116.0F;
            // The upper clamp of a to 128 happens inline here.
            float fx = (v1 > 128.0F ? 128.0F : v1) * 0.002F + fy;
            float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
            float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
            float[] whitePoint = Illuminants.whitePoint;
            float scaledX = x * whitePoint[0];
            float scaledY = y * whitePoint[1];
            packed = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xffffffffL;
        }
        return packed;
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        if (variant != 0) {
            if (v2 < -2.0F) {
                v2 = -2.0F;
            }
            if (v2 > 2.0F) {
                v2 = 2.0F;
            }
        } else {
            if (v0 < 0.0F) {
                v0 = 0.0F;
            }
            if (v0 > 100.0F) {
                v0 = 100.0F;
            }
            if (v2 < -128.0F) {
                v2 = -128.0F;
            }
            if (v2 > 128.0F) {
                v2 = 128.0F;
            }
            // Z uses fy minus b times 0.005 with the same cube-or-linear rule; lightness 100 with
            // b of 0 gives the white point's third entry.
            float fz = (v0 + 16.0F) / 116.0F - v2 * 0.005F;
            v2 = (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * Illuminants.whitePoint[2];
        }
        return v2;
    }

    @Override
    public final long toRgbPacked(float x, float y, float z, float alpha, ColorSpaceBase target) {
        long packed;
        // The other variant only clamps each input to -2..2 before packing.
        if (variant != 0) {
            if (x < -2.0F) {
                x = -2.0F;
            }
            if (x > 2.0F) {
                x = 2.0F;
            }
            if (y < -2.0F) {
                y = -2.0F;
            }
            if (y > 2.0F) {
                y = 2.0F;
            }
            if (z < -2.0F) {
                z = -2.0F;
            }
            if (z > 2.0F) {
                z = 2.0F;
            }
            packed = ColorPacking.pack(x, y, z, alpha, target);
        } else {
            float[] whitePoint = Illuminants.whitePoint;
            float xr = x / whitePoint[0];
            float yr = y / whitePoint[1];
            float zr = z / whitePoint[2];
            // Each ratio to the white point takes a cube root above the threshold or a linear
            // mapping below it; an input equal to the white point gives ratios of 1, hence
            // lightness 100 and a, b of 0.
            float fx = xr > 0.008856452F ? (float) Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
            float fy;
            if (yr > 0.008856452F) {
                fy = (float) Math.cbrt(yr);
            } else {
                fy = yr * 7.787037F + 0.13793103F;
            }
            float fz = zr > 0.008856452F ? (float) Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
            float lightness = 116.0F * fy - 16.0F;
            float a = (fx - fy) * 500.0F;
            float b = (fy - fz) * 200.0F;
            // Results are clamped to the same ranges getMinValue and getMaxValue report before
            // packing.
            if (lightness < 0.0F) {
                lightness = 0.0F;
            }
            if (lightness > 100.0F) {
                lightness = 100.0F;
            }
            if (a < -128.0F) {
                a = -128.0F;
            }
            if (a > 128.0F) {
                a = 128.0F;
            }
            if (b < -128.0F) {
                b = -128.0F;
            }
            if (b > 128.0F) {
                b = 128.0F;
            }
            packed = ColorPacking.pack(lightness, a, b, alpha, target);
        }
        return packed;
    }
}
