/*
 * Immutable pair of anchors plus a handlesCrossed flag, with value equality and a mask-driven copy
 * helper.
 */
package unnamed;

public class Selection2 {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Selection2)) return false;
        Selection2 other = (Selection2) obj;
        return in0.v(this.start, other.start) &&
               in0.v(this.end, other.end) &&
               this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Both anchors must be non-null here; the hash is (start*31 + end)*31 + flag hash, over
        // the same fields that equals compares.
        return Boolean.hashCode(handlesCrossed)
             + (end.hashCode()
                + start.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + start
             + ", end=" + end
             + ", handlesCrossed=" + handlesCrossed + ")";
    }

    // Bits of mask choose which values are taken from sel instead of the arguments
    public static Selection2 copy(Selection2 sel, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        // Example: mask 5 sets bits 1 and 4, so the result takes start and handlesCrossed from sel
        // and end from the argument; mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            start = sel.start;
        }
        if ((mask & 2) != 0) {
            end = sel.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = sel.handlesCrossed;
        }
        return new Selection2(start, end, handlesCrossed);
    }
}
