package unnamed;

/**
 * Combines two paragraph styles (Compose's ParagraphStyle merge): each value given for the other
 * style wins, and an unspecified one (0 for the coded ints, the UNSPECIFIED line height, null for
 * the parts) keeps the base style's.
 */
public final class ParagraphStyles {

    private ParagraphStyles() {
    }

    public static ParagraphStyle create(ParagraphStyle base, int textAlign, int textDirection, long lineHeight,
            TextIndent textIndent, MotionParagraphStyle platformStyle, PairValue lineHeightStyle, int lineBreak,
            int hyphens, MotionParagraphStyle textMotion) {
        return new ParagraphStyle(
                textAlign != 0 ? textAlign : base.textAlign,
                textDirection != 0 ? textDirection : base.textDirection,
                TextUnits.isSameBits(lineHeight, TextUnits.UNSPECIFIED) ? base.lineHeight : lineHeight,
                textIndent != null ? textIndent : base.textIndent,
                platformStyle != null ? platformStyle : base.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle,
                lineBreak != 0 ? lineBreak : base.lineBreak,
                hyphens != 0 ? hyphens : base.hyphens,
                textMotion != null ? textMotion : base.textMotion);
    }
}
