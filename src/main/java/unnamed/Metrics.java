package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * Immutable text style. equals splits its fields between equalsBaseStyle and equalsLayoutStyle,
 * and hashCode folds in all of them.
 */
public class Metrics implements StyleMarker {
    public final TextForeground styleBase;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontWeightSpec fontStyle;
    public final FontWeightSpec fontSynthesis;
    public final TextStyleSpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BiasAlignment baselineShift;
    public final ColorValue2 textGeometricTransform;
    public final ListValue localeList;
    public final long background;
    public final FontWeightSpec textDecoration;
    public final DateValue shadow;
    public final DrawStyleBase drawStyle;
    /** styleBase under the name the text style reads it by. */
    public final TextForeground foreground;
    /** The foreground's colour (unspecified, 16, without one), as a preset's title reads the text style's colour. */
    public final long color;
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
    public final BiasAlignment i;
    public final ColorValue2 j;
    public final ListValue k;
    public final long l;
    public final FontWeightSpec m;
    public final DateValue n;
    public final DrawMode o;

    public Metrics(long color, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing, BiasAlignment baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration, DateValue shadow) {
        // A color of 16 maps to EmptyMarker.unspecifiedForeground and is not wrapped. Any other value is wrapped in PackedValue.
        // drawStyle is always null from this constructor.
        this(color != 16L ? new PackedValue(color) : EmptyMarker.unspecifiedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    public Metrics(long color, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing, BiasAlignment baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration, DateValue shadow, int mask) {
        // Each set bit in mask replaces one argument with a default, from bit 1 for color up to
        // bit 8192 for shadow. Example: mask 3 resets color to xp.h and fontSize to kj2.c. Higher
        // bits are ignored.
        this((mask & 1) != 0 ? xp.h : color, (mask & 2) != 0 ? kj2.c : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? kj2.c : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? xp.h : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow);
    }

    /**
     * Covers the fields that equalsLayoutStyle leaves out. Sizes and spacing go through kj2.a,
     * background through ao2.a, the rest through yt0.x. Color, brush and alpha live in styleBase
     * and are compared elsewhere.
     */
    public final boolean equalsBaseStyle(Metrics other) {
        if (this == other) return true;
        if (!kj2.a(this.fontSize, other.fontSize)) return false;
        if (!yt0.x(this.fontWeight, other.fontWeight)) return false;
        if (!yt0.x(this.fontStyle, other.fontStyle)) return false;
        if (!yt0.x(this.fontSynthesis, other.fontSynthesis)) return false;
        if (!yt0.x(this.fontFamily, other.fontFamily)) return false;
        if (!yt0.x(this.fontFeatureSettings, other.fontFeatureSettings)) return false;
        if (!kj2.a(this.letterSpacing, other.letterSpacing)) return false;
        if (!yt0.x(this.baselineShift, other.baselineShift)) return false;
        if (!yt0.x(this.textGeometricTransform, other.textGeometricTransform)) return false;
        if (!yt0.x(this.localeList, other.localeList)) return false;
        long otherBg = other.background;
        int m = xp.i;
        return ao2.equalsLong(this.background, otherBg);
    }

    /**
     * Covers styleBase, decoration, shadow and drawStyle, the fields that equalsBaseStyle leaves
     * out.
     */
    public final boolean equalsLayoutStyle(Metrics other) {
        if (!yt0.x(this.styleBase, other.styleBase)) return false;
        if (!yt0.x(this.textDecoration, other.textDecoration)) return false;
        if (!yt0.x(this.shadow, other.shadow)) return false;
        return yt0.x(this.drawStyle, other.drawStyle);
    }

    /**
     * A null other returns this unchanged. Otherwise this and every field of other go to rb2.a,
     * with color, brush and alpha read from other's styleBase.
     */
    public final Metrics merge(Metrics other) {
        if (other == null) {
            return this;
        } else {
            TextForeground otherBase = other.styleBase;
            return MetricsMerge.merge(this, otherBase.getColor(), otherBase.getBrush(), otherBase.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Metrics)) return false;
        Metrics o = (Metrics) other;
        if (!this.equalsBaseStyle(o)) return false;
        return this.equalsLayoutStyle(o);
    }

    /**
     * Must fold in every field that equals compares, so equal styles hash alike. The running value
     * is multiplied by 31 after each field.
     */
    @Override
    public final int hashCode() {
        TextForeground base = this.styleBase;
        long color = base.getColor();
        int m = xp.i;
        int result = Long.hashCode(color) * 31;

        Objects2 brush = base.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;

        result = (Float.hashCode(base.getAlpha()) + result) * 31;

        TextUnitType[] unitTypes = kj2.b;

        result = Helpers.hashLong(result, 31, this.fontSize);

        FontWeight fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.e : 0)) * 31;

        FontWeightSpec fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;

        FontWeightSpec fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;

        TextStyleSpec mfont = this.fontFamily;
        result = (result + (mfont != null ? mfont.hashCode() : 0)) * 31;

        String mfont2 = this.fontFeatureSettings;
        result = (result + (mfont2 != null ? mfont2.hashCode() : 0)) * 31;

        result = Helpers.hashLong(result, 31, this.letterSpacing);

        BiasAlignment baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.bias) : 0)) * 31;

        ColorValue2 ti = this.textGeometricTransform;
        result = (result + (ti != null ? ti.hashCode() : 0)) * 31;

        ListValue lang2 = this.localeList;
        result = (result + (lang2 != null ? lang2.e.hashCode() : 0)) * 31;

        result = Helpers.hashLong(result, 31, this.background);

        FontWeightSpec td = this.textDecoration;
        result = (result + (td != null ? td.a : 0)) * 31;

        DateValue shadow2 = this.shadow;
        // 961 is 31 squared. Here the running value is multiplied twice, once after shadow and
        // once for a slot that adds nothing, before drawStyle is added. Changing it changes every
        // hash.
        int v4 = (result + (shadow2 != null ? shadow2.hashCode() : 0)) * 961;

        DrawStyleBase box = this.drawStyle;
        // drawStyle is added last, with no multiplier after it.
        int objectHash = (box != null ? box.hashCode() : 0);
        return v4 + objectHash;
    }

    @Override
    public final String toString() {
        String color = xp.i(this.styleBase.getColor());
        Objects2 brush = this.styleBase.getBrush();
        float alpha = this.styleBase.getAlpha();
        String fontSizeText = kj2.d(this.fontSize);
        String features = this.fontFeatureSettings;
        String spacingText = kj2.d(this.letterSpacing);
        String backgroundText = xp.i(this.background);
        // platformStyle is printed as a constant null; no field holds it.
        return
                "SpanStyle(color=" + color
                        +
                        ", brush=" + brush
                        +
                        ", alpha=" + alpha
                        +
                        ", fontSize=" + fontSizeText
                        +
                        ", fontWeight=" + this.fontWeight
                        +
                        ", fontStyle=" + this.fontStyle
                        +
                        ", fontSynthesis=" + this.fontSynthesis
                        +
                        ", fontFamily=" + this.fontFamily
                        +
                        ", fontFeatureSettings=" + features
                        +
                        ", letterSpacing=" + spacingText
                        +
                        ", baselineShift=" + this.baselineShift
                        +
                        ", textGeometricTransform=" + this.textGeometricTransform
                        +
                        ", localeList=" + this.localeList
                        +
                        ", background=" + backgroundText
                        +
                        ", textDecoration=" + this.textDecoration
                        +
                        ", shadow=" + this.shadow
                        +
                        ", platformStyle=null" +
                        ", drawStyle=" + this.drawStyle
                        +
                        ")";
    }

    /**
     * The other constructors end here. Every argument is stored as given, nulls included.
     */
    public Metrics(TextForeground styleBase, long fontSize, FontWeight fontWeight, FontWeightSpec fontStyle, FontWeightSpec fontSynthesis, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing, BiasAlignment baselineShift, ColorValue2 textGeometricTransform, ListValue localeList, long background, FontWeightSpec textDecoration, DateValue shadow, DrawStyleBase drawStyle) {
        this.styleBase = styleBase;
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
        this.foreground = styleBase;
        this.color = styleBase != null ? styleBase.getColor() : 16L;
        this.a = styleBase instanceof Interpolation ? (Interpolation) styleBase : null;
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
}
