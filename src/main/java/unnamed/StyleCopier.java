/*
 * Merges optional paragraph attributes into a resolved ParagraphStyle. copyStyle returns the input
 * instance untouched when nothing would change. Otherwise it builds a new ParagraphStyle in which
 * each argument that was not given falls back to the matching resolved field.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public abstract class StyleCopier {
    /**
     * Set from TextUnits.UNSPECIFIED when the class loads; copyStyle does not read it.
     */
    public static final long defaultMask;
    public static final int defaultFlags = 0;

    static {
        TextUnitType[] unitChecksArr = TextUnits.TYPES;
        defaultMask = TextUnits.UNSPECIFIED;
    }

    public static final ParagraphStyle copyStyle(ParagraphStyle resolvedStyle, int i, int i2, long j, TextIndent fontSpec, MotionParagraphStyle platformParagraphStyle, PairValue textDecorationSpec, int i3, int i4, MotionParagraphStyle shadowSpec) {
        // An int argument of 0, a null object, or a long whose bits under 0xff00000000L are all
        // zero counts as not given. The nested checks return resolvedStyle itself only if every
        // given argument equals the field it would replace. Example: i=0, i2=0, a j with those
        // bits zero and every object null returns the same instance.
        if (i != 0 && i != resolvedStyle.textAlign) {
            TextUnitType[] unitChecksArr = TextUnits.TYPES;
        } else {
            TextUnitType[] unitChecksArr2 = TextUnits.TYPES;
            if ((0xff00000000L & j) == 0 || TextUnits.same(j, resolvedStyle.lineHeight)) {
                if (fontSpec == null || fontSpec.equals(resolvedStyle.textIndent)) {
                    if (i2 == 0 || i2 == resolvedStyle.textDirection) {
                        if (platformParagraphStyle == null || platformParagraphStyle.equals(resolvedStyle.platformStyle)) {
                            if (textDecorationSpec == null || textDecorationSpec.equals(resolvedStyle.lineHeightStyle)) {
                                if (i3 == 0 || i3 == resolvedStyle.lineBreak) {
                                    if (i4 == 0 || i4 == resolvedStyle.hyphens) {
                                        if (shadowSpec == null || shadowSpec.equals(resolvedStyle.textMotion)) {
                                            return resolvedStyle;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        TextUnitType[] unitChecksArr3 = TextUnits.TYPES;
        // Each field takes the given argument or, when it is not given, the resolved value. For
        // example, i=3 against textAlign=1 yields a new style with textAlign 3 and every other
        // field copied.
        long j2 = (j & 0xff00000000L) != 0 ? j : resolvedStyle.lineHeight;
        TextIndent fontSpec2 = fontSpec == null ? resolvedStyle.textIndent : fontSpec;
        int i5 = i == 0 ? resolvedStyle.textAlign : i;
        int i6 = i2 == 0 ? resolvedStyle.textDirection : i2;
        MotionParagraphStyle platformParagraphStyle2 = resolvedStyle.platformStyle;
        // A null argument takes the resolved platform style when that is non-null; when both are
        // null the field stays null.
        if (platformParagraphStyle2 != null && platformParagraphStyle == null) {
            platformParagraphStyle = platformParagraphStyle2;
        }
        PairValue textDecorationSpec2 = textDecorationSpec == null ? resolvedStyle.lineHeightStyle : textDecorationSpec;
        int i7 = i3 == 0 ? resolvedStyle.lineBreak : i3;
        int i8 = i4 == 0 ? resolvedStyle.hyphens : i4;
        MotionParagraphStyle shadowSpec2 = shadowSpec == null ? resolvedStyle.textMotion : shadowSpec;
        return new ParagraphStyle(i5, i6, j2, fontSpec2, platformParagraphStyle, textDecorationSpec2, i7, i8, shadowSpec2);
    }
}
