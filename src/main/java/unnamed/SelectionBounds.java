package unnamed;

/**
 * One selectable's part in a selection being laid out (the app's copy of Compose's selectable
 * info): its id (a) and slot (b), the raw offsets of the start handle (c), the end handle (d) and
 * the handle before the drag (e), and its text layout (f).
 */
public class SelectionBounds {
    public final long a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final TextLayout f;

    public SelectionBounds(long selectableId, int slot, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset, TextLayout textLayout) {
        this.a = selectableId;
        this.b = slot;
        this.c = rawStartHandleOffset;
        this.d = rawEndHandleOffset;
        this.e = rawPreviousHandleOffset;
        this.f = textLayout;
    }

    /** The anchor at offset: its bidi run direction there, the offset and this selectable. */
    public final RangeBound a(int offset) {
        return new RangeBound(this.f.a(offset), offset, this.a);
    }

    /** How the raw handles lie: 0 crossed (start after end), 1 not crossed, 2 collapsed. */
    public final int b() {
        if (this.c < this.d) {
            return 1;
        }
        return this.c > this.d ? 0 : 2;
    }
}
