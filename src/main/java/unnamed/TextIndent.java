/*
 * Immutable value holding two packed text-unit lengths, one for the first line's indent and one
 * for the other lines, compared field by field.
 */
package unnamed;

public final class TextIndent {

    /**
     * Both lengths come from CanvasDialogs.packIntPair(0).
     */
    public static final TextIndent Zero = new TextIndent(CanvasDialogs.packIntPair(0), CanvasDialogs.packIntPair(0));

    /** Zero under the name the text style resolver reads (the indent of a style that sets none). */
    public static final TextIndent c = Zero;
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent other = (TextIndent) obj;
        // Each field goes through TextUnit.isSameBits; a null or any non-TextIndent is unequal.
        return TextUnit.isSameBits(this.firstLine, other.firstLine)
                && TextUnit.isSameBits(this.restLine, other.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnit.Companion companion = TextUnit.Companion;
        // Combines the hashes as firstLine's hash times 31 plus restLine's hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.describe(this.firstLine) + ", restLine=" + TextUnit.describe(this.restLine) + ")";
    }
}
