/*
 * Value holder for a piece of text, its packed selection range, the platform TextClassification
 * and a list of icons, with equality, hashing and printing over all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public class TextClassificationResult {

    public final CharSequence text;
    public final long selectionRange;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selectionRange, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selectionRange = selectionRange;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof TextClassificationResult) {
                TextClassificationResult other = (TextClassificationResult) o;
                // The packed range is compared with SelectionKey.rangeEquals and the text through
                // Objects2.areEqual; the classification and icons use their own equals.
                if (Objects2.areEqual(text, other.text) && SelectionKey.rangeEquals(selectionRange, other.selectionRange) && textClassification.equals(other.textClassification) && icons.equals(other.icons)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folded in field order with multiplier 31: the text hash first, then the range mixed in
        // by Helpers.hashLong, then the classification, and the icons added last.
        int hash = text.hashCode() * 31;
        boolean assertionsOff = SelectionKey.assertionsOff;
        int hashed = Helpers.hashLong(hash, 31, selectionRange);
        int combined = (this.textClassification.hashCode() + hashed) * 31;
        return icons.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The range is printed through SelectionKey.format rather than as a raw long.
        String selection = SelectionKey.format(selectionRange);
        return "TextClassificationResult(text=" + text + ", selection=" + selection + ", textClassification=" + textClassification + ", icons=" + icons + ")";
    }
}
