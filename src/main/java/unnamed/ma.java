package unnamed;

import java.util.List;

/**
 * The app's annotated string: the plain text f and the list e of its ranges (styles and annotations,
 * each a la over a stretch of f), null when it has none. It reads as the characters of f. It is the
 * AnnotatedString the text code reads (text/value are f).
 */
public final class ma extends AnnotatedString {
    public ma(String text) {
        this(text, null);
    }

    public ma(String text, List ranges) {
        // AnnotatedText keeps the text (f, text, value, plainText) and the ranges e, null when empty.
        super(text, ranges);
    }

    @Override
    public ma subSequence(int start, int end) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        builder.appendAnnotatedRange(this, start, end);
        return builder.toAnnotatedString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ma)) return false;
        ma that = (ma) other;
        return this.f.equals(that.f) && java.util.Objects.equals(this.e, that.e);
    }

    @Override
    public int hashCode() {
        return this.f.hashCode() * 31 + (this.e != null ? this.e.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.f;
    }
}
