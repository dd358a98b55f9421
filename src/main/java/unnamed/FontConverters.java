package unnamed;

/** Looks up the nonlinear font-scale converter for a font scale (ScaleTables.curveFor). */
public final class FontConverters {

    private FontConverters() {
    }

    /** The nonlinear converter for fontScale, or null when none is known (the caller then scales linearly). */
    public static FontConverter forScale(float fontScale) {
        final FontScaleCurve curve = ScaleTables.curveFor(fontScale);
        if (curve == null || curve instanceof FontConverter) {
            return (FontConverter) curve;
        }
        return new FontConverter() {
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
