/*
 * Converts between dp, pixels and sp using two values that each implementer supplies, getDensity
 * and getFontScale; every other method is a default built on those two. Pixels are dp times
 * density. Sp and dp are linear in the font scale below 1.03, and from 1.03 up they go through a
 * FontScaleCurve from ScaleTables whenever one exists for that scale.
 */
package unnamed;

public interface UnitConverter {
    default float toPx(float f) {
        // For example, a density of 2.75 turns 16 dp into 44 px.
        return getDensity() * f;
    }

    default long pxToSp(float f) {
        // Pixels are first turned into dp, then into packed sp, so the font scale curve applies on
        // the way.
        return toSp(toDp(f));
    }

    default float intToDp(int i) {
        return i / getDensity();
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default float spToDp(long j) {
        // 4294967296L is the Sp unit type
        if (!TextUnitType.sameType(TextUnit.getType(j), 4294967296L)) {
            // Any unit other than sp is sent to throwIllegalArgument before conversion.
            Preconditions.throwIllegalArgument("Only Sp can convert to Px");
        }
        float[] scaleTable = ScaleTables.scaleTable;
        // Below 1.03 the result is linear, so 14 sp at a scale of 1.0 gives 14 dp; at or above it
        // the curve is used, falling back to the linear product when none is found.
        if (getFontScale() >= 1.03F) {
            FontScaleCurve curve = ScaleTables.curveFor(getFontScale());
            if (curve == null) {
                float value = TextUnit.getValue(j);
                return getFontScale() * value;
            }
            return curve.spToDp(TextUnit.getValue(j));
        }
        float value = TextUnit.getValue(j);
        return getFontScale() * value;
    }

    default int roundToPx(float f) {
        float fVal = toPx(f);
        // Both positive and negative infinity give Integer.MAX_VALUE; a NaN result rounds to 0
        // through Math.round.
        if (Float.isInfinite(fVal)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(fVal);
    }

    default long toSize(long j) {
        // 9205357640488583168L is the packed unspecified size
        if (j != 9205357640488583168L) {
            float width = toPx(DpSize.getWidth(j));
            float height = toPx(DpSize.getHeight(j));
            // Packs the width's float bits into the high 32 bits and the height's into the low 32;
            // the mask stops a negative height's sign bits from spreading into the width half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        // The unspecified size passes through unconverted.
        return 9205357640488583168L;
    }

    default float spToPx(long j) {
        if (!TextUnitType.sameType(TextUnit.getType(j), 4294967296L)) {
            Preconditions.throwIllegalArgument("Only Sp can convert to Px");
        }
        return toPx(spToDp(j));
    }

    default long toSp(float f) {
        float[] scaleTable = ScaleTables.scaleTable;
        if (getFontScale() >= 1.03F) {
            FontScaleCurve curve = ScaleTables.curveFor(getFontScale());
            // Inverse of spToDp: with a curve the dp value is mapped back through it, otherwise it
            // is divided by the font scale, so 21 dp at a scale of 1.5 without a curve gives 14
            // sp.
            return SwitcherComposables.packTextUnit(curve != null ? curve.dpToSp(f) : f / getFontScale(), 4294967296L);
        }
        return SwitcherComposables.packTextUnit(f / getFontScale(), 4294967296L);
    }

    default long toDpSize(long j) {
        if (j != 9205357640488583168L) {
            // Unpacks the width from the high 32 bits and the height from the low 32 bits, then
            // converts each from pixels to dp.
            return DrawingUriHelper.packFloats(
                    toDp(Float.intBitsToFloat((int) (j >> 32))),
                    toDp(Float.intBitsToFloat((int) (j & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    float getDensity();

    float getFontScale();

    /** Dp to pixels under the name the save dialog reads: see {@link #toPx}. */
    default float dpToPx(float f) {
        return toPx(f);
    }

    default float density() {
        return getDensity();
    }
}
