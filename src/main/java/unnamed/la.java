package unnamed;

/**
 * One range of an annotated text (ma) under its short name: the first commit's TaggedRange (item,
 * start, end and tag, its check, equals, hashCode and toString), with the four values also under the
 * short names that AnnotatedStringBuilder reads: a the item, b the start, c the end, d the tag.
 */
public final class la extends TaggedRange {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public la(Object item, int start, int end, String tag) {
        super(item, start, end, tag);
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
