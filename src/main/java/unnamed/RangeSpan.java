package unnamed;

/**
 * A text selection under the name the selection code builds it by: the first commit's Selection2
 * (start, end and handlesCrossed, its equals, hashCode, toString and copy mask), its two ends typed as
 * the RangeBound anchors that code reads.
 */
public final class RangeSpan extends Selection2 {
    public final RangeBound start;
    public final RangeBound end;

    public RangeSpan(RangeBound start, RangeBound end, boolean handlesCrossed) {
        super(start, end, handlesCrossed);
        this.start = start;
        this.end = end;
    }

    /** Selection2.copy (mask bits take from span: 1 start, 2 end, 4 handlesCrossed), as a RangeSpan. */
    public static RangeSpan copy(RangeSpan span, RangeBound start, RangeBound end, boolean handlesCrossed, int mask) {
        Selection2 copied = Selection2.copy(span, start, end, handlesCrossed, mask);
        return new RangeSpan((RangeBound) copied.start, (RangeBound) copied.end, copied.handlesCrossed);
    }
}
