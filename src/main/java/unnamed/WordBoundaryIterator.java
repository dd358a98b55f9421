package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * The word boundaries of a text, as the text segment finder (Variant) walks them: a word
 * BreakIterator over the text. preceding and following give -1 (BreakIterator.DONE) when no boundary
 * is left in that direction.
 */
public final class WordBoundaryIterator {
    private final BreakIterator iterator;

    public WordBoundaryIterator(CharSequence text, Locale locale) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    public int preceding(int offset) {
        return iterator.preceding(offset);
    }

    public int following(int offset) {
        return iterator.following(offset);
    }
}
