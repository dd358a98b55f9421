package unnamed;

import java.util.Objects;

/**
 * One range of an annotated text (ma): a the item (a style or an annotation), b its start and c its
 * end in the text, d its tag.
 */
public final class la {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public la(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof la)) return false;
        la that = (la) other;
        return Objects.equals(this.a, that.a) && this.b == that.b && this.c == that.c && Objects.equals(this.d, that.d);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(this.a) * 31 + this.b) * 31 + this.c) * 31 + Objects.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "Range(item=" + this.a + ", start=" + this.b + ", end=" + this.c + ", tag=" + this.d + ')';
    }
}
