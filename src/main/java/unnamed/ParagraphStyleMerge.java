package unnamed;

/**
 * Lays single paragraph attributes over a paragraph style (Compose's ParagraphStyle fastMerge),
 * as ParagraphStyles.create does; when nothing changes, the style itself is returned.
 */
public final class ParagraphStyleMerge {

    private ParagraphStyleMerge() {
    }

    public static ParagraphStyle merge(ParagraphStyle style, int textAlign, int textDirection, long lineHeight,
            TextIndent textIndent, MotionParagraphStyle platformStyle, PairValue lineHeightStyle, int lineBreak,
            int hyphens, MotionParagraphStyle textMotion) {
        ParagraphStyle merged = ParagraphStyles.create(style, textAlign, textDirection, lineHeight, textIndent,
                platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        return merged.equals(style) ? style : merged;
    }
}
