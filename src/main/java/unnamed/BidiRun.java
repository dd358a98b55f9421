/*
 * Immutable value for one bidirectional text run: a start and end bound plus whether the run is
 * right-to-left, compared and hashed by all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Folds start, then end through hashStep with multiplier 31, then adds the isRtl hash, so
        // equal runs hash equally.
        int hashCode = Integer.hashCode(this.start);
        int b = HashUtils2.hashStep(this.end, hashCode * 31, 31);
        return Boolean.hashCode(this.isRtl) + b;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
