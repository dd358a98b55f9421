package unnamed;

/**
 * A range that AnnotatedStringBuilder is still building: a the item, b its start, c its end
 * (Integer.MIN_VALUE until pop sets it) and d its tag. a(defaultEnd) gives the finished range (la),
 * ending at defaultEnd when no end was set. MutableRange is one (the inline content ranges that some
 * callers add to the builder's lists themselves).
 */
public class ja {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public ja(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    /** With the defaults mask: bit 4 leaves the end unset, bit 8 the tag empty (else the inline content tag). */
    public ja(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    public final la a(int defaultEnd) {
        int end = this.c != Integer.MIN_VALUE ? this.c : defaultEnd;
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new la(this.a, this.b, end, this.d);
    }

    @Override
    public String toString() {
        return "MutableRange(item=" + this.a + ", start=" + this.b + ", end=" + this.c + ", tag=" + this.d + ')';
    }
}
