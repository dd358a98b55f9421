package unnamed;

/**
 * The value of an editable text field (as Compose's TextFieldValue): a the annotated text, b the
 * selection (a packed TextRange, kept within the text) and c the composition range, or null. The
 * constructor takes the defaults mask: bit 2 leaves the selection collapsed at 0, bit 4 leaves no
 * composition.
 */
public final class ai2 {
    public final ma a;
    public final long b;
    public final RangeValue c;

    public ai2(long selection, int mask, String text) {
        this(new ma(text), (mask & 2) != 0 ? RangeValue.EMPTY : selection, null);
    }

    public ai2(ma text, long selection, RangeValue composition) {
        this.a = text;
        int length = text.f.length();
        this.b = RangeValue.pack(clamp(RangeValue.start(selection), length), clamp(RangeValue.end(selection), length));
        this.c = composition == null ? null : new RangeValue(RangeValue.pack(
                clamp(RangeValue.start(composition.packed), length), clamp(RangeValue.end(composition.packed), length)));
    }

    private static int clamp(int value, int length) {
        return Math.max(0, Math.min(value, length));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ai2)) return false;
        ai2 that = (ai2) other;
        return this.b == that.b && this.a.equals(that.a) && java.util.Objects.equals(this.c, that.c);
    }

    @Override
    public int hashCode() {
        return (this.a.hashCode() * 31 + Long.hashCode(this.b)) * 31 + (this.c != null ? this.c.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.a + "', selection=" + new RangeValue(this.b) + ", composition=" + this.c + ')';
    }
}
