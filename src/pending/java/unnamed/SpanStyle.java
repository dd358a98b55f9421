package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * Immutable text style. equals splits its fields between equalsBaseStyle and equalsLayoutStyle,
 * and hashCode folds in all of them.
 */
public final class SpanStyle implements ob {
    public final bi2 styleBase;
    public final long fontSize;
    public final nk0 fontWeight;
    public final lk0 fontStyle;
    public final mk0 fontSynthesis;
    public final we2 fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ie baselineShift;
    public final ci2 textGeometricTransform;
    public final e31 localeList;
    public final long background;
    public final ah2 textDecoration;
    public final o72 shadow;
    public final pf drawStyle;

    public SpanStyle(long color, long fontSize, nk0 fontWeight, lk0 fontStyle, mk0 fontSynthesis, we2 fontFamily, String fontFeatureSettings, long letterSpacing, ie baselineShift, ci2 textGeometricTransform, e31 localeList, long background, ah2 textDecoration, o72 shadow) {
        // A color of 16 maps to r42.l and is not wrapped. Any other value is wrapped in bu.
        // drawStyle is always null from this constructor.
        this(color != 16L ? new bu(color) : r42.l, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    public SpanStyle(long color, long fontSize, nk0 fontWeight, lk0 fontStyle, mk0 fontSynthesis, we2 fontFamily, String fontFeatureSettings, long letterSpacing, ie baselineShift, ci2 textGeometricTransform, e31 localeList, long background, ah2 textDecoration, o72 shadow, int mask) {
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
    public final boolean equalsBaseStyle(SpanStyle other) {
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
    public final boolean equalsLayoutStyle(SpanStyle other) {
        if (!yt0.x(this.styleBase, other.styleBase)) return false;
        if (!yt0.x(this.textDecoration, other.textDecoration)) return false;
        if (!yt0.x(this.shadow, other.shadow)) return false;
        return yt0.x(this.drawStyle, other.drawStyle);
    }

    /**
     * A null other returns this unchanged. Otherwise this and every field of other go to rb2.a,
     * with color, brush and alpha read from other's styleBase.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        } else {
            bi2 otherBase = other.styleBase;
            return rb2.a(this, otherBase.b(), otherBase.e(), otherBase.g(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        SpanStyle o = (SpanStyle) other;
        if (!this.equalsBaseStyle(o)) return false;
        return this.equalsLayoutStyle(o);
    }

    /**
     * Must fold in every field that equals compares, so equal styles hash alike. The running value
     * is multiplied by 31 after each field.
     */
    @Override
    public final int hashCode() {
        bi2 base = this.styleBase;
        long color = base.b();
        int m = xp.i;
        int result = Long.hashCode(color) * 31;

        rh brush = base.e();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;

        result = (Float.hashCode(base.g()) + result) * 31;

        TextUnitType[] unitTypes = kj2.b;

        result = gh0.d(this.fontSize, result, 31);

        nk0 fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.e : 0)) * 31;

        lk0 fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;

        mk0 fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;

        we2 mfont = this.fontFamily;
        result = (result + (mfont != null ? mfont.hashCode() : 0)) * 31;

        String mfont2 = this.fontFeatureSettings;
        result = (result + (mfont2 != null ? mfont2.hashCode() : 0)) * 31;

        result = gh0.d(this.letterSpacing, result, 31);

        ie baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;

        ci2 ti = this.textGeometricTransform;
        result = (result + (ti != null ? ti.hashCode() : 0)) * 31;

        e31 lang2 = this.localeList;
        result = (result + (lang2 != null ? lang2.e.hashCode() : 0)) * 31;

        result = gh0.d(this.background, result, 31);

        ah2 td = this.textDecoration;
        result = (result + (td != null ? td.a : 0)) * 31;

        o72 shadow2 = this.shadow;
        // 961 is 31 squared. Here the running value is multiplied twice, once after shadow and
        // once for a slot that adds nothing, before drawStyle is added. Changing it changes every
        // hash.
        int v4 = (result + (shadow2 != null ? shadow2.hashCode() : 0)) * 961;

        pf box = this.drawStyle;
        // drawStyle is added last, with no multiplier after it.
        int objectHash = (box != null ? box.hashCode() : 0);
        return v4 + objectHash;
    }

    @Override
    public final String toString() {
        String color = xp.i(this.styleBase.b());
        rh brush = this.styleBase.e();
        float alpha = this.styleBase.g();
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
    public SpanStyle(bi2 styleBase, long fontSize, nk0 fontWeight, lk0 fontStyle, mk0 fontSynthesis, we2 fontFamily, String fontFeatureSettings, long letterSpacing, ie baselineShift, ci2 textGeometricTransform, e31 localeList, long background, ah2 textDecoration, o72 shadow, pf drawStyle) {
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
    }
}
