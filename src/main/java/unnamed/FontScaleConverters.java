package unnamed;

/**
 * The font-scale curves under the names Density looks them up by: keys, the font scales that have a
 * curve, and forScale, the curve for one scale or null (ScaleTables: none ship, so sp scale linearly).
 */
public class FontScaleConverters {
    public static final float[] keys = ScaleTables.scaleTable;

    protected FontScaleConverters() {
    }

    public static ScaleConverter forScale(float fontScale) {
        FontScaleCurve curve = ScaleTables.curveFor(fontScale);
        if (curve == null || curve instanceof ScaleConverter) {
            return (ScaleConverter) curve;
        }
        return new ScaleConverter() {
            @Override
            public float spToDp(float sp) {
                return curve.spToDp(sp);
            }

            @Override
            public float dpToSp(float dp) {
                return curve.dpToSp(dp);
            }
        };
    }
}
