package unnamed;

import androidx.compose.ui.text.MultiParagraph;

/**
 * The paragraphs of a laid-out text (Compose's MultiParagraph) as the selection code reads them:
 * the line that holds an offset, the line count, and each line's end, top and bottom.
 */
public final class ParagraphSet {

    public final MultiParagraph paragraphs;
    public final int lineCount;

    public ParagraphSet(MultiParagraph paragraphs) {
        this.paragraphs = paragraphs;
        this.lineCount = paragraphs.getLineCount();
    }

    public int lineForOffset(int offset) {
        return paragraphs.getLineForOffset(offset);
    }

    public int lineIndexAt(int offset) {
        return paragraphs.getLineForOffset(offset);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return paragraphs.getLineEnd(line, visibleEnd);
    }

    public float lineTop(int line) {
        return paragraphs.getLineTop(line);
    }

    public float lineBottom(int line) {
        return paragraphs.getLineBottom(line);
    }
}
