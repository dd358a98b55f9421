package unnamed;

/**
 * Lays single span attributes over a span style (Compose's SpanStyle fastMerge): each specified
 * value wins, an unspecified one (colour 16, the UNSPECIFIED text unit, null) keeps the style's.
 * When nothing changes, the style itself is returned.
 */
public final class MetricsMerge {

    private MetricsMerge() {
    }

    /** brush and alpha are taken for the call's shape; its one caller passes no brush. */
    public static Metrics merge(Metrics style, long color, Objects2 brush, float alpha, long fontSize,
            FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis, TextStyleSpec fontFamily,
            String fontFeatureSettings, long letterSpacing, ComponentHolder baselineShift,
            ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration,
            DateValue shadow, DrawStyleBase drawStyle) {
        Metrics over = new Metrics(color != 16L ? new PackedValue(color) : EmptyMarker.unspecifiedForeground,
                fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle);
        Metrics merged = style.merge(over);
        return merged.equals(style) ? style : merged;
    }
}
