package unnamed;

import java.util.List;

/**
 * The app's annotated text: its characters and the ranges (styles and annotations over stretches
 * of the characters), null when it has none. The text code reads the characters under several
 * names (text, value, plainText, f); all hold the same string. It reads as its characters.
 */
public class AnnotatedText implements CharSequence {
    public final String text;
    public final String value;
    public final String plainText;
    public final String f;
    public final List e;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List ranges) {
        this.text = text;
        this.value = text;
        this.plainText = text;
        this.f = text;
        this.e = ranges == null || ranges.isEmpty() ? null : ranges;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The characters from start to end, as plain text. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(this.text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return this.text.equals(that.text) && java.util.Objects.equals(this.e, that.e);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + (this.e != null ? this.e.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
