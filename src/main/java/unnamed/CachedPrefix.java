package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * A laid-out text (Compose's TextLayoutResult) as the selection code reads it: its paragraphs and
 * each line's first offset and left and right edges.
 */
public final class CachedPrefix {

    public final TextLayoutResult result;
    public final ParagraphSet paragraphs;

    public CachedPrefix(TextLayoutResult result) {
        this.result = result;
        this.paragraphs = new ParagraphSet(result.getMultiParagraph());
    }

    public int lineStart(int line) {
        return result.getLineStart(line);
    }

    public float lineLeft(int line) {
        return result.getLineLeft(line);
    }

    public float lineRight(int line) {
        return result.getLineRight(line);
    }
}
