package unnamed;

import java.util.Objects;

/**
 * The span part of a text style: foreground, font, spacing, locale, background, decoration,
 * shadow and draw style. Sizes are packed text units and colours packed colours; an unspecified
 * text unit has type bits 0 and an unspecified colour is 16.
 */
public class Metrics implements StyleMarker {
    public final TextForeground foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontWeightSpec fontStyle;
    public final FontWeightSpec fontSynthesis;
    public final TextStyleSpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ComponentHolder baselineShift;
    public final ColorValue2 textGeometricTransform;
    public final ListValue localeList;
    public final long background;
    public final FontWeightSpec textDecoration;
    public final DateValue shadow;
    public final DrawStyleBase drawStyle;
    /**
     * The fifteen fields in order under the short names the text style resolver reads; the
     * foreground as the colour style interface and the draw style as DrawMode (null for others).
     */
    public final Interpolation a;
    public final long b;
    public final FontWeight c;
    public final FontWeightSpec d;
    public final FontWeightSpec e;
    public final TextStyleSpec f;
    public final String g;
    public final long h;
    public final ComponentHolder i;
    public final ColorValue2 j;
    public final ListValue k;
    public final long l;
    public final FontWeightSpec m;
    public final DateValue n;
    public final DrawMode o;

    /** The foreground's colour (unspecified, 16, without one), as a preset's title reads the text style's colour. */
    public final long color;

    public Metrics(TextForeground foreground, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle,
                   FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing,
                   ComponentHolder baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background,
                   FontWeightSpec textDecoration, DateValue shadow, DrawStyleBase drawStyle) {
        this.foreground = foreground;
        this.color = foreground != null ? foreground.getColor() : 16L;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
        this.a = foreground instanceof Interpolation ? (Interpolation) foreground : null;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = drawStyle instanceof DrawMode ? (DrawMode) drawStyle : null;
    }

    /**
     * A plain colour becomes the foreground; the unspecified colour 16 gives the unspecified
     * foreground. There is no draw style.
     */
    public Metrics(long color, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle,
                   FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing,
                   ComponentHolder baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background,
                   FontWeightSpec textDecoration, DateValue shadow) {
        this(color != 16L ? new PackedValue(color) : EmptyMarker.unspecifiedForeground, fontSize,
                fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    /**
     * Each set bit in mask discards the matching argument and uses its default instead: 1 color,
     * 2 fontSize, 4 fontWeight, 8 fontStyle, 16 fontSynthesis, 32 fontFamily, 64
     * fontFeatureSettings, 128 letterSpacing, 256 baselineShift, 512 textGeometricTransform, 1024
     * localeList, 2048 background, 4096 textDecoration, 8192 shadow. Colours default to
     * unspecified (16), text units to unspecified, the rest to null.
     */
    public Metrics(long color, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle,
                   FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing,
                   ComponentHolder baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background,
                   FontWeightSpec textDecoration, DateValue shadow, int mask) {
        this((mask & 1) != 0 ? 16L : color,
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList,
                (mask & 2048) != 0 ? 16L : background,
                (mask & 4096) != 0 ? null : textDecoration,
                (mask & 8192) != 0 ? null : shadow);
    }

    private static boolean unitSpecified(long packed) {
        return (packed & 0xFF00000000L) != 0L;
    }

    private static boolean colorSpecified(long color) {
        return color != 16L;
    }

    /**
     * The other style laid over this one: each attribute the other specifies wins, the rest stay.
     * A brush foreground wins over a colour one; a colour foreground wins when it is specified.
     * A null other returns this.
     */
    public final Metrics merge(Metrics other) {
        if (other == null) {
            return this;
        }
        TextForeground mergedForeground;
        boolean otherIsBrush = other.foreground.getBrush() != null;
        boolean thisIsBrush = this.foreground.getBrush() != null;
        if (otherIsBrush) {
            mergedForeground = other.foreground;
        } else if (thisIsBrush) {
            mergedForeground = this.foreground;
        } else {
            mergedForeground = colorSpecified(other.foreground.getColor()) ? other.foreground : this.foreground;
        }
        return new Metrics(
                mergedForeground,
                unitSpecified(other.fontSize) ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight,
                other.fontStyle != null ? other.fontStyle : this.fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : this.fontSynthesis,
                other.fontFamily != null ? other.fontFamily : this.fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : this.fontFeatureSettings,
                unitSpecified(other.letterSpacing) ? other.letterSpacing : this.letterSpacing,
                other.baselineShift != null ? other.baselineShift : this.baselineShift,
                other.textGeometricTransform != null ? other.textGeometricTransform : this.textGeometricTransform,
                other.localeList != null ? other.localeList : this.localeList,
                colorSpecified(other.background) ? other.background : this.background,
                other.textDecoration != null ? other.textDecoration : this.textDecoration,
                other.shadow != null ? other.shadow : this.shadow,
                other.drawStyle != null ? other.drawStyle : this.drawStyle);
    }

    public final Metrics combineWith(Metrics other) {
        return merge(other);
    }

    /** Whether the attributes that change text layout (font, sizes, spacing, shift, locale) agree. */
    public final boolean hasSameLayoutAs(Metrics other) {
        return this == other
                || (this.fontSize == other.fontSize
                && Objects.equals(this.fontWeight, other.fontWeight)
                && Objects.equals(this.fontStyle, other.fontStyle)
                && Objects.equals(this.fontSynthesis, other.fontSynthesis)
                && Objects.equals(this.fontFamily, other.fontFamily)
                && Objects.equals(this.fontFeatureSettings, other.fontFeatureSettings)
                && this.letterSpacing == other.letterSpacing
                && Objects.equals(this.baselineShift, other.baselineShift)
                && Objects.equals(this.textGeometricTransform, other.textGeometricTransform)
                && Objects.equals(this.localeList, other.localeList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        Metrics other = (Metrics) obj;
        return hasSameLayoutAs(other)
                && Objects.equals(this.foreground, other.foreground)
                && this.background == other.background
                && Objects.equals(this.textDecoration, other.textDecoration)
                && Objects.equals(this.shadow, other.shadow)
                && Objects.equals(this.drawStyle, other.drawStyle);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.foreground, this.fontSize, this.fontWeight, this.fontStyle, this.fontSynthesis,
                this.fontFamily, this.fontFeatureSettings, this.letterSpacing, this.baselineShift,
                this.textGeometricTransform, this.localeList, this.background, this.textDecoration, this.shadow,
                this.drawStyle);
    }
}
