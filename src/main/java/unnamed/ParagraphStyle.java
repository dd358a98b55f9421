/*
 * Holds final paragraph-level text settings: alignment, direction, a packed line height, indent,
 * platform style, line height style, line break, hyphens and motion. The constructor stores each
 * value twice, under a descriptive name and a single-letter name. It rejects a negative line
 * height unless the value is the unspecified marker. merge overlays another style through
 * ParagraphStyles.create, and equals, hashCode and toString use only the nine descriptive fields.
 */
package unnamed;
import androidx.compose.ui.unit.TextUnitType;

// Fields: textAlign, textDirection, lineHeight, textIndent,
//         platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion.
public final class ParagraphStyle implements StyleMarker {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed text unit. It is compared by raw bits through TextUnits.isSameBits, both in the
     * constructor check and in equals.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final MotionParagraphStyle platformStyle;
    public final PairValue lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionParagraphStyle textMotion;
    /** The nine fields in order under the short names the text style resolver reads. */
    public final int a;
    public final int b;
    public final long c;
    public final TextIndent d;
    public final MotionParagraphStyle e;
    public final PairValue f;
    public final int g;
    public final int h;
    public final MotionParagraphStyle i;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
                          MotionParagraphStyle platformStyle,
                          PairValue lineHeightStyle, int lineBreak, int hyphens,
                          MotionParagraphStyle textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // The single-letter copies must always hold the same values as the named fields. Changing
        // one assignment without its twin would let readers of the short names see different
        // values from equals and toString.
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
        TextUnitType[] kinds = TextUnits.KINDS;
        // Passes when lineHeight has the UNSPECIFIED bits or its raw float is at least 0. A NaN
        // raw value with other bits also fails, because NaN >= 0 is false. For example, a raw -1.5
        // fails with a message naming -1.5.
        if (!TextUnits.isSameBits(lineHeight, TextUnits.UNSPECIFIED)
                && !(TextUnits.getRawFloat(lineHeight) >= 0.0F)) {
            Failures.failCheck("lineHeight can't be negative (" + TextUnits.getRawFloat(lineHeight) + ")");
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other returns this unchanged. Otherwise create receives this as the base plus
        // every field of other, so the choice between the two styles' values is made inside
        // create.
        return other != null
                ? ParagraphStyles.create(
                        this,
                        other.textAlign,
                        other.textDirection,
                        other.lineHeight,
                        other.textIndent,
                        other.platformStyle,
                        other.lineHeightStyle,
                        other.lineBreak,
                        other.hyphens,
                        other.textMotion)
                : this;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof ParagraphStyle) {
                ParagraphStyle cd = (ParagraphStyle) other;
                // Line height is compared by bits, not by float value, and the reference fields
                // through Objects2.areEqual. The single-letter mirrors are not compared.
                if (!(this.textAlign == cd.textAlign
                        && this.textDirection == cd.textDirection
                        && TextUnits.isSameBits(this.lineHeight, cd.lineHeight)
                        && Objects2.areEqual(this.textIndent, cd.textIndent)
                        && Objects2.areEqual(this.platformStyle, cd.platformStyle)
                        && Objects2.areEqual(this.lineHeightStyle, cd.lineHeightStyle)
                        && this.lineBreak == cd.lineBreak
                        && this.hyphens == cd.hyphens
                        && Objects2.areEqual(this.textMotion, cd.textMotion))) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiply-by-31 scheme in the same order as equals; a null
        // reference field contributes 0.
        int result = Integer.hashCode(this.textAlign) * 31;
        result = Helpers.hashInt(this.textDirection, result, 31);
        TextUnitType[] kinds = TextUnits.KINDS;
        result = Helpers.hashLong(result, 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        MotionParagraphStyle platformStyle = this.platformStyle;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        PairValue lineHeightStyle = this.lineHeightStyle;
        result = (result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        result = Helpers.hashInt(this.lineBreak, result, 31);
        result = Helpers.hashInt(this.hyphens, result, 31);
        MotionParagraphStyle textMotion = this.textMotion;
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int-coded fields are printed through StyleNames and line height through
        // TextUnits.describe; reference fields use their own toString.
        String textAlignStr = StyleNames.textAlign(this.textAlign);
        String textDirectionStr = StyleNames.textDirection(this.textDirection);
        String lineHeightStr = TextUnits.describe(this.lineHeight);
        String lineBreakStr = StyleNames.lineBreak(this.lineBreak);
        String hyphensStr = StyleNames.hyphens(this.hyphens);
        return Helpers.startBuilder("ParagraphStyle(textAlign=", textAlignStr, ", textDirection=",
                textDirectionStr, ", lineHeight=")
                .append(lineHeightStr).append(", textIndent=").append(this.textIndent)
                .append(", platformStyle=").append(this.platformStyle)
                .append(", lineHeightStyle=").append(this.lineHeightStyle)
                .append(", lineBreak=").append(lineBreakStr)
                .append(", hyphens=").append(hyphensStr)
                .append(", textMotion=").append(this.textMotion).append(")").toString();
    }
}
