/*
 * Immutable integer range whose constructor rejects a negative start or an end before start, with
 * equality and hashing based on both bounds.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        if (i < 0) {
            Logger2.fail("negative start index");
        }
        // Equal bounds pass this check, so an empty range such as (3, 3) is allowed.
        if (i2 < i) {
            Logger2.fail("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    public final int hashCode() {
        // The hash is 31 times start plus end, so Interval(2, 5) hashes to 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return Helpers.concatMixed("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
