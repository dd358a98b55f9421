package unnamed;

/**
 * A span style (Metrics) made as the new-drawing caption makes it: each set bit of mask leaves
 * that attribute at its default (see Metrics).
 */
public final class qb2 extends Metrics {
    public qb2(long color, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis,
            TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing, BiasAlignment baselineShift,
            ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration,
            DateValue shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
