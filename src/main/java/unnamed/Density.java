/*
 * Converts between pixels, dp and sp using the screen density and font scale that implementations
 * supply. Linear conversions multiply or divide by the density. Sp conversions scale by the font
 * scale, and at font scales of 1.03 or more they use a FontScaleConverters converter when one
 * exists. The size methods treat a long as two packed floats and convert each half on its own,
 * returning one marker value unchanged.
 */
package unnamed;

public interface Density {
    float getDensity();
    
    float getFontScale();
    
    /**
     * Divides by the density, e.g. 30 px at density 2.0 gives 15.0.
     */
    default float intToDp(final int n) {
        return n / this.getDensity();
    }
    
    default float pxToDp(final float n) {
        return n / this.getDensity();
    }
    
    /**
     * Below the 1.03 threshold the raw value is multiplied by the font scale, e.g. 10 sp at scale
     * 1.0 gives 10.0. A NaN font scale also takes this branch, because the test is negated.
     */
    default float spToDp(final long n) {
        // Checks.fail runs for any unit other than sp; the conversion below then still runs.
        if (!PackedValue.packedEquals(TextUnit.getUnit(n), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        final float[] keys = FontScaleConverters.keys;
        float value;
        float fontScale;
        // Large font scales use a non-linear converter when one is available.
        if (!(this.getFontScale() >= 1.03f)) {
            value = TextUnit.getRawFloat(n);
            fontScale = this.getFontScale();
        }
        else {
            final ScaleConverter converter = FontScaleConverters.forScale(this.getFontScale());
            if (converter != null) {
                return converter.toDp(TextUnit.getRawFloat(n));
            }
            // With no converter for this scale, this falls back to the same linear scaling as
            // small scales.
            value = TextUnit.getRawFloat(n);
            fontScale = this.getFontScale();
        }
        return fontScale * value;
    }
    
    default int roundToPx(final float n) {
        final float px = this.toPx(n);
        // Any infinite result, positive or negative, maps to Integer.MAX_VALUE. Otherwise
        // Math.round rounds half up, e.g. density 2.0 with 1.25 gives 2.5, which rounds to 3.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
    
    default long dpSizeToPx(final long n) {
        long n2;
        // This one packed value passes through unchanged rather than being converted half by half.
        if (n == 9205357640488583168L) {
            n2 = 9205357640488583168L;
        }
        else {
            final float px = this.toPx(PackedValue.unpackX(n));
            final float px2 = this.toPx(PackedValue.unpackY(n));
            final long highBits = Float.floatToRawIntBits(px);
            // Packs x into the high 32 bits and y into the low 32. The mask stops the sign
            // extension of a negative y's bits from overwriting the x half.
            n2 = Float.floatToRawIntBits(px2) & 0xFFFFFFFFL | highBits << 32;
        }
        return n2;
    }
    
    default float toPx(final float n) {
        return this.getDensity() * n;
    }
    
    default float spToPx(final long n) {
        if (!PackedValue.packedEquals(TextUnit.getUnit(n), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        // Goes through dp, then density, e.g. 10 sp at font scale 1.0 and density 2.0 gives 10 dp,
        // then 20 px.
        return this.toPx(this.spToDp(n));
    }
    
    default long pxToSp(final float n) {
        final float[] keys = FontScaleConverters.keys;
        long result;
        // Divides only by the font scale, not by the density; dpToSp applies the density division
        // first. Example: 20 at scale 1.0 gives 20 sp.
        if (!(this.getFontScale() >= 1.03f)) {
            result = LoadingGuard.combineFloatBits(n / this.getFontScale(), 4294967296L);
        }
        else {
            final ScaleConverter converter = FontScaleConverters.forScale(this.getFontScale());
            // A converter found for this scale does the inverse non-linear mapping; otherwise this
            // is the same linear division as below 1.03.
            result = LoadingGuard.combineFloatBits(converter != null ? converter.toSp(n) : n / this.getFontScale(), 4294967296L);
        }
        return result;
    }
    
    default long pxSizeToDp(final long n) {
        long n2;
        if (n == 9205357640488583168L) {
            n2 = 9205357640488583168L;
        }
        else {
            // Reads the first value from the high 32 bits and the second from the low 32, the
            // layout dpSizeToPx writes.
            final float pxToDp = this.pxToDp(Float.intBitsToFloat((int)(n >> 32)));
            final float pxToDp2 = this.pxToDp(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
            n2 = CollectionUtils.packFloats(pxToDp, pxToDp2);
        }
        return n2;
    }
    
    default long dpToSp(final float n) {
        return this.pxToSp(this.pxToDp(n));
    }

    /** The density under its short name. */
    default float b() {
        return getDensity();
    }

    default float toDp(final int n) {
        return intToDp(n);
    }

    /** toPx under its short name. */
    default float y(final float n) {
        return toPx(n);
    }

    /** toPx under the name MenuSettingsContent calls. */
    default float dpToPx(final float n) {
        return toPx(n);
    }

    /**
     * A panel column's shadow (ColumnLayoutContent): Modifier.shadow at the elevation (dp) in the shape, the shadow's
     * colours left at their defaults (the two nulls, bits 4 and 8 of defaults).
     */
    static androidx.compose.ui.Modifier paddingBox(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            Object ambientColor, Object spotColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return LayoutFactory.shadow(modifier, elevation, shape);
    }
}
