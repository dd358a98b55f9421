package unnamed;

/**
 * One end of a text selection under the name the selection code builds it by: the first commit's
 * AnchorInfo (direction, offset and selectableId, its equals, hashCode and toString), with the offset and
 * the selectable's id also under the short names that the handle code reads: b the offset, c the id.
 */
public final class RangeBound extends AnchorInfo {
    public final int b;
    public final long c;

    public RangeBound(int direction, int offset, long selectableId) {
        super(direction, offset, selectableId);
        this.b = offset;
        this.c = selectableId;
    }
}
