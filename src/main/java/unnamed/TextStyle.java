/*
 * Holds a span part (Metrics), a paragraph part (ParagraphStyle) and an optional PlatformHolder,
 * with builders that fill in defaults or copy fields by bit mask. The long constructor treats a
 * set mask bit as "use the default", while copy treats a set bit as "keep the source style's
 * value". copyWithLayout and merge go through the parts' own merge helpers and rebuild with the
 * two-argument constructor, which derives the platform holder from the paragraph. Equality,
 * hashing and toString all read the same three parts.
 */
package unnamed;

public final class TextStyle implements ComposeTextStyleSource {
    public final Metrics spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformHolder platformStyle;
    /** The three parts under their short names. */
    public final Metrics a;
    public final ParagraphStyle b;
    /** spanStyle and paragraphStyle under the names the text layout readers use. */
    public final Metrics span;
    public final ParagraphStyle paragraph;
    public final PlatformHolder c;

    public TextStyle(
            long color,
            long fontSize,
            FontWeight fontWeight,
            long letterSpacing,
            ListValue localeList,
            int textAlign,
            long lineHeight,
            PlatformHolder platformStyle,
            int mask
    ) {
        // Each set bit replaces the passed value with its default: 1 color, 2 fontSize, 4
        // fontWeight, 128 letterSpacing, 1024 localeList, 32768 textAlign, 131072 lineHeight,
        // 524288 platformStyle. Example: mask 3 discards color and fontSize but keeps the passed
        // fontWeight.
        if ((mask & 1) != 0) {
            color = Color2.UNSPECIFIED;
        }
        if ((mask & 2) != 0) {
            fontSize = TextUnits.UNSPECIFIED;
        }
        if ((mask & 4) != 0) {
            fontWeight = null;
        }
        if ((mask & 128) != 0) {
            letterSpacing = TextUnits.UNSPECIFIED;
        }
        if ((mask & 1024) != 0) {
            localeList = null;
        }
        // Background has no parameter, so it is unspecified on every style this constructor
        // builds.
        long backgroundColor = Color2.UNSPECIFIED;
        if ((mask & 32768) != 0) {
            textAlign = 0;
        }
        if ((131072 & mask) != 0) {
            lineHeight = TextUnits.UNSPECIFIED;
        }
        if ((mask & 524288) != 0) {
            platformStyle = null;
        }

        // Span slots with no matching parameter are passed null.
        this.spanStyle = new Metrics(
                color,
                fontSize,
                fontWeight,
                null,
                null,
                null,
                null,
                letterSpacing,
                null,
                null,
                localeList,
                backgroundColor,
                null,
                null
        );
        this.platformStyle = platformStyle;
        // The paragraph's motion value is platformStyle's payload cast to MotionParagraphStyle. A
        // non-null platformStyle whose payload is another type makes this cast throw.
        this.paragraphStyle = new ParagraphStyle(
                textAlign,
                0,
                lineHeight,
                null,
                platformStyle != null ? (MotionParagraphStyle) platformStyle.payload : null,
                null,
                0,
                0,
                null
        );
        // Each alias is assigned from the final main field, so the aliases and the main fields
        // always name the same objects.
        this.a = this.spanStyle;
        this.b = this.paragraphStyle;
        this.span = this.spanStyle;
        this.paragraph = this.paragraphStyle;
        this.c = this.platformStyle;
    }

    /**
     * Takes the three parts as given and derives nothing. The other constructors and every builder
     * end here.
     */
    public TextStyle(Metrics spanStyle, ParagraphStyle paragraphStyle, PlatformHolder platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
        this.a = this.spanStyle;
        this.b = this.paragraphStyle;
        this.span = this.spanStyle;
        this.paragraph = this.paragraphStyle;
        this.c = this.platformStyle;
    }

    /**
     * The holder is rebuilt from the paragraph's platformStyle. Styles made by merge or
     * copyWithLayout therefore carry a holder only when their paragraph has one.
     */
    public TextStyle(Metrics spanStyle, ParagraphStyle paragraphStyle) {
        this(
                spanStyle,
                paragraphStyle,
                paragraphStyle.platformStyle != null
                        ? new PlatformHolder(paragraphStyle.platformStyle, (byte) 2)
                        : null
        );
    }

    public static TextStyle copy(
            TextStyle textStyle,
            long color,
            long fontSize,
            FontWeight fontWeight,
            TextStyleSpec fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            int textAlign,
            long lineHeight,
            PlatformHolder platformStyle,
            PairValue lineHeightStyle,
            int lineBreak,
            int mask
    ) {
        // Here a set bit keeps textStyle's value and a clear bit takes the argument: 1 color, 2
        // fontSize, 4 fontWeight, 32 fontFamily, 64 fontFeatureSettings, 128 letterSpacing, 32768
        // textAlign, 131072 lineHeight, 524288 platformStyle, 1048576 lineHeightStyle, 2097152
        // lineBreak. Example: mask 1 | 2 keeps color and size and takes the rest from the
        // arguments.
        if ((mask & 1) != 0) {
            color = textStyle.spanStyle.foreground.getColor();
        }

        if ((mask & 2) != 0) {
            fontSize = textStyle.spanStyle.fontSize;
        }

        if ((mask & 4) != 0) {
            fontWeight = textStyle.spanStyle.fontWeight;
        }

        // fontStyle, fontSynthesis and the span fields read below have no parameter, so they are
        // always copied from the source.
        Metrics metrics = textStyle.spanStyle;
        FontWeightSpec fontStyle = metrics.fontStyle;
        FontWeightSpec fontSynthesis = metrics.fontSynthesis;

        if ((mask & 32) != 0) {
            fontFamily = metrics.fontFamily;
        }

        if ((mask & 64) != 0) {
            fontFeatureSettings = metrics.fontFeatureSettings;
        }

        if ((mask & 128) != 0) {
            letterSpacing = metrics.letterSpacing;
        }

        BiasAlignment baselineShift = metrics.baselineShift;
        ColorValue2 textGeometricTransform = metrics.textGeometricTransform;
        ListValue localeList = metrics.localeList;
        long background = metrics.background;
        FontWeightSpec textDecoration = metrics.textDecoration;
        DateValue shadow = metrics.shadow;
        DrawStyleBase drawStyle = metrics.drawStyle;

        ParagraphStyle paragraphStyle = textStyle.paragraphStyle;
        if ((mask & 32768) != 0) {
            textAlign = paragraphStyle.textAlign;
        }

        // textDirection and hyphens have no parameter. A clear bit 65536 or 4194304 sets them to 1
        // and 2, not to the source's values.
        int textDirection = (mask & 65536) != 0 ? paragraphStyle.textDirection : 1;

        if ((mask & 131072) != 0) {
            lineHeight = paragraphStyle.lineHeight;
        }

        TextIndent textIndent = paragraphStyle.textIndent;
        if ((524288 & mask) != 0) {
            platformStyle = textStyle.platformStyle;
        }

        if ((1048576 & mask) != 0) {
            lineHeightStyle = paragraphStyle.lineHeightStyle;
        }

        if ((2097152 & mask) != 0) {
            lineBreak = paragraphStyle.lineBreak;
        }

        int hyphens = (4194304 & mask) != 0 ? paragraphStyle.hyphens : 2;

        MotionParagraphStyle textMotion = paragraphStyle.textMotion;
        // When the color matches, the existing foreground object is kept, with its brush and
        // alpha, instead of being rebuilt from the color alone.
        long currentColor = metrics.foreground.getColor();
        // 16 is the packed value of an unspecified color
        TextForeground foreground = ColorValues.same(color, currentColor)
                ? metrics.foreground
                : (color != 16L ? new PackedValue(color) : EmptyMarker.unspecifiedForeground);
        Metrics spanStyle = new Metrics(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                drawStyle
        );

        ParagraphStyle paragraphStyle2 = new ParagraphStyle(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                platformStyle != null ? (MotionParagraphStyle) platformStyle.payload : null,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion
        );

        // The given platformStyle is kept as is, not rebuilt from the paragraph as the
        // two-argument constructor would do.
        return new TextStyle(spanStyle, paragraphStyle2, platformStyle);
    }

    public static TextStyle copyWithLayout(
            TextStyle textStyle,
            long color,
            long fontSize,
            FontWeight fontWeight,
            long letterSpacing,
            int textAlign,
            long lineHeight,
            int section
    ) {
        // Unlike copy, set bits here reset to defaults: 2 fontSize, 4 fontWeight, 128
        // letterSpacing, 32768 textAlign, 131072 lineHeight. No bit covers color, which is always
        // passed to the merge.
        if ((section & 2) != 0) {
            fontSize = TextUnits.UNSPECIFIED;
        }

        if ((section & 4) != 0) {
            fontWeight = null;
        }

        if ((section & 128) != 0) {
            letterSpacing = TextUnits.UNSPECIFIED;
        }

        // Background is passed as unspecified on every call.
        long background = Color2.UNSPECIFIED;
        if ((section & 32768) != 0) {
            textAlign = 0;
        }

        if ((131072 & section) != 0) {
            lineHeight = TextUnits.UNSPECIFIED;
        }

        Metrics spanStyle = MetricsMerge.merge(
                textStyle.spanStyle,
                color,
                null,
                Float.NaN,
                fontSize,
                fontWeight,
                null,
                null,
                null,
                null,
                letterSpacing,
                null,
                null,
                null,
                background,
                null,
                null,
                null
        );
        ParagraphStyle paragraphStyle = StyleCopier.copyStyle(
                textStyle.paragraphStyle,
                textAlign,
                0,
                lineHeight,
                null,
                null,
                null,
                0,
                0,
                null
        );

        // When both helpers return the very same part objects, the original instance comes back
        // unchanged, so callers can detect "no change" by identity.
        return textStyle.spanStyle != spanStyle || textStyle.paragraphStyle != paragraphStyle
                ? new TextStyle(spanStyle, paragraphStyle)
                : textStyle;
    }

    public final long getColor() {
        return this.spanStyle.foreground.getColor();
    }

    public final long getLineHeight() {
        return this.paragraphStyle.lineHeight;
    }

    public final boolean hasSameLayoutAs(TextStyle other) {
        // Identity short-circuits. Otherwise the paragraphs must be equal and the spans must match
        // by equalsBaseStyle; platformStyle is not compared.
        return this == other
                || (Objects2.areEqual(this.paragraphStyle, other.paragraphStyle)
                && this.spanStyle.equalsBaseStyle(other.spanStyle));
    }

    public final TextStyle merge(TextStyle other) {
        // A null style, or one equal to Unspecified, returns this same instance.
        return other == null || other.equals(Unspecified)
                ? this
                : new TextStyle(
                this.spanStyle.merge(other.spanStyle),
                this.paragraphStyle.merge(other.paragraphStyle)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) other;
        // All three parts are compared, so styles that differ only in platformStyle are unequal
        // even when hasSameLayoutAs holds.
        return Objects2.areEqual(this.spanStyle, textStyle.spanStyle)
                && Objects2.areEqual(this.paragraphStyle, textStyle.paragraphStyle)
                && Objects2.areEqual(this.platformStyle, textStyle.platformStyle);
    }

    @Override
    public final int hashCode() {
        // A null platformStyle adds nothing, which keeps the hash consistent with equals, where
        // two nulls match.
        int result = this.spanStyle.hashCode() * 31;
        result = (result + this.paragraphStyle.hashCode()) * 31;
        PlatformHolder platformStyle = this.platformStyle;
        if (platformStyle != null) {
            result += platformStyle.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // Colors and text units go through their describe helpers; every other part prints through
        // its own toString.
        String color = Color2.describe(getColor());
        Metrics metrics = this.spanStyle;
        Objects2 brush = metrics.foreground.getBrush();
        float alpha = metrics.foreground.getAlpha();
        String fontSize = TextUnits.describe(metrics.fontSize);
        FontWeight fontWeight = metrics.fontWeight;
        FontWeightSpec fontStyle = metrics.fontStyle;
        FontWeightSpec fontSynthesis = metrics.fontSynthesis;
        TextStyleSpec fontFamily = metrics.fontFamily;
        String fontFeatureSettings = metrics.fontFeatureSettings;
        String letterSpacing = TextUnits.describe(metrics.letterSpacing);
        BiasAlignment baselineShift = metrics.baselineShift;
        ColorValue2 textGeometricTransform = metrics.textGeometricTransform;
        ListValue localeList = metrics.localeList;
        String background = Color2.describe(metrics.background);
        FontWeightSpec textDecoration = metrics.textDecoration;
        DateValue shadow = metrics.shadow;
        DrawStyleBase drawStyle = metrics.drawStyle;

        ParagraphStyle paragraph = this.paragraphStyle;
        String textAlign = FontWeightSpec.describeTextAlign(paragraph.textAlign);
        String textDirection = FontWeightSpec.describeTextDirection(paragraph.textDirection);
        String lineHeight = TextUnits.describe(paragraph.lineHeight);
        TextIndent textIndent = paragraph.textIndent;
        PairValue lineHeightStyle = paragraph.lineHeightStyle;
        String lineBreak = FontWeightSpec.describeLineBreak(paragraph.lineBreak);
        String hyphens = FontWeightSpec.describeHyphens(paragraph.hyphens);
        MotionParagraphStyle textMotion = paragraph.textMotion;

        return "TextStyle(color=" + color + ", brush=" + brush + ", alpha=" + alpha + ", fontSize=" + fontSize +
                ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", fontSynthesis=" + fontSynthesis +
                ", fontFamily=" + fontFamily + ", fontFeatureSettings=" + fontFeatureSettings + ", letterSpacing=" +
                letterSpacing + ", baselineShift=" + baselineShift + ", textGeometricTransform=" + textGeometricTransform +
                ", localeList=" + localeList + ", background=" + background + ", textDecoration=" + textDecoration +
                ", shadow=" + shadow + ", drawStyle=" + drawStyle + ", textAlign=" + textAlign + ", textDirection=" +
                textDirection + ", lineHeight=" + lineHeight + ", textIndent=" + textIndent + ", platformStyle=" +
                this.platformStyle + ", lineHeightStyle=" + lineHeightStyle + ", lineBreak=" + lineBreak + ", hyphens=" +
                hyphens + ", textMotion=" + textMotion + ")";
    }

    /**
     * Mask 16777215 sets every bit from 1 through 8388608, so each defaulted field in the long
     * constructor takes its default and all the passed zeros are replaced.
     */
    public static final TextStyle Unspecified = new TextStyle(0L, 0L, null, 0L, null, 0, 0L, null, 16777215);

    /** Unspecified under the name the style resolver reads first (TextStyle.Default). */
    public static final TextStyle d = Unspecified;

    /** The style copied with the given values: see {@link #copy}. */
    public static TextStyle copyWith(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, TextStyleSpec fontFamily,
            String fontFeatureSettings, long letterSpacing, int textAlign, long lineHeight, PlatformHolder platformStyle,
            PairValue lineHeightStyle, int lineBreak, int mask) {
        return copy(textStyle, color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight,
                platformStyle, lineHeightStyle, lineBreak, mask);
    }

    public final boolean hasSameLayoutAffectingAttributes(TextStyle other) {
        return hasSameLayoutAs(other);
    }

    /** hasSameLayoutAffectingAttributes under the name the text layout key calls. */
    public final boolean d(TextStyle other) {
        return hasSameLayoutAs(other);
    }

    /** This style as Compose's TextStyle, for Compose's text measurer (TextStyleBridge). */
    @Override
    public androidx.compose.ui.text.TextStyle toComposeTextStyle() {
        return TextStyleBridge.toCompose(this);
    }

    /**
     * copy without feature settings and line break (both kept from textStyle): mask bits as in the
     * full copy.
     */
    public static TextStyle copy(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, TextStyleSpec fontFamily,
            long letterSpacing, int textAlign, long lineHeight, PlatformHolder platformStyle, PairValue lineHeightStyle, int mask) {
        return copy(textStyle, color, fontSize, fontWeight, fontFamily, null, letterSpacing, textAlign, lineHeight, platformStyle,
                lineHeightStyle, 0, mask | 64 | 2097152);
    }
}
