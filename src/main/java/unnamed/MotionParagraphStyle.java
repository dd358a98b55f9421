package unnamed;

/**
 * Holds either a text motion (mode 0) or a platform paragraph style (any other mode). equals,
 * hashCode and toString all branch on mode first.
 */
public final class MotionParagraphStyle {

    /**
     * Built with mode 0, so this is a text motion: emojiSupportMatch 1, includeFontPadding true.
     */
    public static final MotionParagraphStyle Animated = new MotionParagraphStyle(1, true, (byte) 0);
    /**
     * Also a text motion, told apart from Animated only by emojiSupportMatch 2 and
     * includeFontPadding false.
     */
    public static final MotionParagraphStyle Static = new MotionParagraphStyle(2, false, (byte) 0);

    /** Static under the name the text style resolver reads (the text motion of a style that sets none). */
    public static final MotionParagraphStyle d = Static;
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;
    // 0 describes a text motion, any other value a platform paragraph style
    public final byte mode;

    public MotionParagraphStyle(int emojiSupportMatch, boolean includeFontPadding, byte mode) {
        this.mode = mode;
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }

    /**
     * Gives a platform style with mode 1, emojiSupportMatch 0 and no font padding.
     */
    public MotionParagraphStyle() {
        this.mode = 1;
        this.emojiSupportMatch = 0;
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        byte mode = this.mode;
        int emojiSupportMatch = this.emojiSupportMatch;
        boolean includeFontPadding = this.includeFontPadding;
        // A platform style only equals an object whose mode is exactly 1, and a text motion only
        // one whose mode is 0. Both fields must also match.
        if (mode != 0) {
            if (this != obj) {
                if (!(obj instanceof MotionParagraphStyle)
                        || !IntEquality.equalsInt(((MotionParagraphStyle) obj).mode, 1)) {
                    return false;
                }
                MotionParagraphStyle other = (MotionParagraphStyle) obj;
                if (includeFontPadding != other.includeFontPadding || emojiSupportMatch != other.emojiSupportMatch) {
                    return false;
                }
            }
        } else if (this != obj) {
            if (!(obj instanceof MotionParagraphStyle)
                    || !IntEquality.equalsInt(((MotionParagraphStyle) obj).mode, 0)) {
                return false;
            }
            MotionParagraphStyle other = (MotionParagraphStyle) obj;
            if (emojiSupportMatch != other.emojiSupportMatch || includeFontPadding != other.includeFontPadding) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects share a mode, so they take the same branch and field order and hash alike.
        return this.mode != 0 ? Boolean.hashCode(this.includeFontPadding) * 31 + Integer.hashCode(this.emojiSupportMatch) : Integer.hashCode(this.emojiSupportMatch) * 31 + Boolean.hashCode(this.includeFontPadding);
    }

    @Override
    public final String toString() {
        String result;
        if (this.mode != 0) {
            result = FontWeightSpec.emojiSupportName(this.emojiSupportMatch);
            return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + result + ')';
        } else if (equals(Static)) {
            result = "TextMotion.Static";
        } else if (equals(Animated)) {
            result = "TextMotion.Animated";
        } else {
            result = "Invalid";
        }

        return result;
    }
}
