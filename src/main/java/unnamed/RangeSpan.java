package unnamed;

import java.util.Objects;

/**
 * A text selection over RangeBound handles: where it starts, where it ends, and whether the
 * handles have crossed (the start after the end). Selection2 is the same shape over AnchorInfo.
 */
public final class RangeSpan {
    public final RangeBound start;
    public final RangeBound end;
    public final boolean handlesCrossed;

    public RangeSpan(RangeBound start, RangeBound end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RangeSpan)) return false;
        RangeSpan other = (RangeSpan) obj;
        return Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end)
                && this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(handlesCrossed) + (Objects.hashCode(end) + Objects.hashCode(start) * 31) * 31;
    }

    @Override
    public String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }

    // Bits of mask take the value from span instead of the argument: 1 start, 2 end, 4 handlesCrossed.
    public static RangeSpan copy(RangeSpan span, RangeBound start, RangeBound end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = span.start;
        }
        if ((mask & 2) != 0) {
            end = span.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = span.handlesCrossed;
        }
        return new RangeSpan(start, end, handlesCrossed);
    }
}
