package unnamed;

/**
 * One end of a text selection: the text direction at the handle (a), its offset in the selectable's
 * text (b, also read as offset) and the id of the selectable it sits in (c, also read as
 * selectableId). Immutable; equal anchors hold equal values.
 */
public final class RangeBound {
    public final int a;
    public final int b;
    public final long c;
    public final int offset;
    public final long selectableId;

    public RangeBound(int direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangeBound)) return false;
        RangeBound that = (RangeBound) other;
        return this.a == that.a && this.b == that.b && this.c == that.c;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.c) + (Integer.hashCode(this.b) + Integer.hashCode(this.a) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.a + ", offset=" + this.b + ", selectableId=" + this.c + ')';
    }
}
