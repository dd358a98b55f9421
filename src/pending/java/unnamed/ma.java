package unnamed;

import java.util.List;

/**
 * The app's annotated string: the plain text f and the list e of its ranges (styles and annotations,
 * each a la over a stretch of f), null when it has none. It reads as the characters of f.
 */
public final class ma implements CharSequence {
    public final String f;
    public final List e;

    public ma(String text) {
        this(text, null);
    }

    public ma(String text, List ranges) {
        this.f = text;
        this.e = ranges == null || ranges.isEmpty() ? null : ranges;
    }

    @Override
    public int length() {
        return this.f.length();
    }

    @Override
    public char charAt(int index) {
        return this.f.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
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
