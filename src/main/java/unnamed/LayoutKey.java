/*
 * Wraps a pi2 so it can act as a value key: equals compares its ten fields a to j, and hashCode
 * folds the same fields into one int with the multiply-by-31 pattern. Fields a, c and g compare
 * through Equality.areEqual, b through b.d, j through iy.b, and the rest with ==. Equal keys must
 * hash alike, so any change to what equals compares must be matched in hashCode. This matters most
 * for the style in field b, which hashCode reads field by field.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class LayoutKey {

    public final pi2 params;

    public LayoutKey(pi2 params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Any other object is equal only if it is a LayoutKey
        // whose params match on every field, checked left to right until the first mismatch.
        if (this != other) {
            if (other instanceof LayoutKey) {
                pi2 lhs = params;
                AnnotatedText p1 = lhs.a;
                pi2 rhs = ((LayoutKey) other).params;
                if (Equality.areEqual(p1, rhs.a)
                    && lhs.b.d(rhs.b)
                    && Equality.areEqual(lhs.c, rhs.c)
                    && lhs.d == rhs.d
                    && lhs.e == rhs.e
                    && lhs.f == rhs.f
                    && Equality.areEqual(lhs.g, rhs.g)
                    && lhs.h == rhs.h
                    && lhs.i == rhs.i
                    && iy.b(lhs.j, rhs.j)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        pi2 info = params;
        int result = info.a.hashCode() * 31;
        TextStyle style = info.b;
        Metrics spanStyle = style.a;
        long fontSize = spanStyle.b;
        TextUnitType[] unitTypes = TextUnits.TYPES;
        int sr = Long.hashCode(fontSize) * 31;

        FontWeight w = spanStyle.c;
        // Each nullable style field adds 0 when null, so two keys with the same field absent still
        // hash the same.
        sr = (sr + (w != null ? w.value : 0)) * 31;

        FontWeightSpec fs = spanStyle.d;
        sr = (sr + (fs != null ? Integer.hashCode(fs.a) : 0)) * 31;

        FontWeightSpec synth = spanStyle.e;
        sr = (sr + (synth != null ? Integer.hashCode(synth.a) : 0)) * 31;

        TextStyleSpec fontFamily = spanStyle.f;
        sr = (sr + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;

        String fontFeatureSettings = spanStyle.g;
        sr = (sr + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;

        sr = HashMix.mixLong(spanStyle.h, sr, 31);

        BiasAlignment baseline = spanStyle.i;
        sr = (sr + (baseline != null ? Float.hashCode(baseline.bias) : 0)) * 31;

        ColorValue2 geometry = spanStyle.j;
        sr = (sr + (geometry != null ? geometry.hashCode() : 0)) * 31;

        ListValue locales = spanStyle.k;
        sr = (sr + (locales != null ? locales.e.hashCode() : 0)) * 31;

        int colorP1 = TextColor.UNSET;
        // This step uses 961, which is 31 * 31, where the other steps use 31.
        sr = HashMix.mixLong(spanStyle.l, sr, 961);

        sr = (style.b.hashCode() + sr) * 31;
        PlatformHolder platformStyle = style.c;
        // the text hash joins here, after the platform style
        sr = (sr + (platformStyle != null ? platformStyle.hashCode() : 0) + result) * 31;

        int mixed = HashMix.mixAfter(((info.c.hashCode() + sr) * 31 + info.d) * 31, 31, info.e);
        mixed = HashMix.mixBefore(info.f, mixed, 31);
        mixed = (info.g.hashCode() + mixed) * 31;
        mixed = (info.h.hashCode() + mixed) * 31;
        mixed = (info.i.hashCode() + mixed) * 31;
        // The long j is folded by Long.hashCode and added last, without a further multiply.
        return Long.hashCode(info.j) + mixed;
    }
}
