package unnamed;

import java.util.Objects;

/**
 * The typeface cache's key: the text style's family spec (null for the default family), the font
 * weight, the style (normal or italic) and the synthesis flags. Two requests for the same four
 * values share one cached typeface.
 */
public final class TypefaceKey {
    public final Object textStyle;
    public final Object weight;
    public final int style;
    public final int synthesis;

    public TypefaceKey(Object textStyle, Object weight, int style, int synthesis) {
        this.textStyle = textStyle;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey that = (TypefaceKey) other;
        return Objects.equals(this.textStyle, that.textStyle) && Objects.equals(this.weight, that.weight)
                && this.style == that.style && this.synthesis == that.synthesis;
    }

    @Override
    public final int hashCode() {
        int result = this.textStyle == null ? 0 : this.textStyle.hashCode();
        result = result * 31 + Objects.hashCode(this.weight);
        result = result * 31 + Integer.hashCode(this.style);
        return result * 31 + Integer.hashCode(this.synthesis);
    }

    @Override
    public final String toString() {
        return "TypefaceRequest(fontFamily=" + this.textStyle + ", fontWeight=" + this.weight
                + ", fontStyle=" + this.style + ", fontSynthesis=" + this.synthesis + ")";
    }
}
