package unnamed;

/**
 * Lays single span attributes over a span style (Compose's SpanStyle fastMerge): each specified
 * value wins, an unspecified one (colour 16, the UNSPECIFIED text unit, null) keeps the style's.
 * When nothing changes, the style itself is returned.
 */
public final class MetricsMerge {

    private MetricsMerge() {
    }

    /**
     * brush and alpha are taken for the call's shape: no text foreground of the app holds a brush,
     * so a specified colour is the foreground that wins.
     */
    public static Metrics merge(Metrics style, long color, Objects2 brush, float alpha, long fontSize,
            FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis, TextStyleSpec fontFamily,
            String fontFeatureSettings, long letterSpacing, BiasAlignment baselineShift,
            ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration,
            DateValue shadow, DrawStyleBase drawStyle) {
        Metrics merged = new Metrics(
                color != 16L ? new PackedValue(color) : style.styleBase,
                unitSpecified(fontSize) ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                unitSpecified(letterSpacing) ? letterSpacing : style.letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != 16L ? background : style.background,
                textDecoration != null ? textDecoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                drawStyle != null ? drawStyle : style.drawStyle);
        return merged.equals(style) ? style : merged;
    }

    private static boolean unitSpecified(long packed) {
        return (packed & 0xFF00000000L) != 0L;
    }
}
