/*
 * Immutable pair of a font-padding flag and an emoji support mode, with value equality over both
 * fields and a toString that prints the mode by name through EmojiMatchNames.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMode;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMode = 0;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMode = emojiSupportMatch;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        return this.includeFontPadding == ((PlatformParagraphStyle)other).includeFontPadding ? this.emojiSupportMode == ((PlatformParagraphStyle)other).emojiSupportMode : false;
    }

    @Override
    public int hashCode() {
        // Adds the mode's hash to 31 times the flag's hash, so styles that equals treats as equal
        // also get equal hashes.
        return Integer.hashCode(this.emojiSupportMode) + Boolean.hashCode(this.includeFontPadding) * 0x1F;
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchNames.nameOf(this.emojiSupportMode) + ')';
    }
}
