/*
 * Value type over seven final fields, with equals and hashCode both covering all of them.
 */
package unnamed;

import java.util.Arrays;

public final class StyledSegment {

    public final long startTime;
    public final long endTime;
    public final long x;
    public final long y;
    public final long duration;
    public final float[] values;
    public final ListenerBinding2 style;

    public StyledSegment(long startTime, long endTime, long x, long y, long duration, float[] values, ListenerBinding2 style) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.x = x;
        this.y = y;
        this.duration = duration;
        this.values = values;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && StyledSegment.class == other.getClass()) {
                StyledSegment styledSegment = (StyledSegment) other;
                // Times and duration compare as raw longs and x and y through PackedOffset.equal;
                // any difference ends the check early.
                if (this.startTime != styledSegment.startTime || this.endTime != styledSegment.endTime || this.duration != styledSegment.duration || !PackedOffset.equal(this.x, styledSegment.x) || !PackedOffset.equal(this.y, styledSegment.y)) {
                    return false;
                }
                // Arrays are compared by content, not by reference
                float[] otherValues = styledSegment.values;
                boolean sameValues;
                // Two null arrays are equal, and null never equals a non-null array; otherwise the
                // contents are compared element by element.
                if (this.values == null) {
                    sameValues = otherValues == null;
                } else {
                    sameValues = otherValues != null && Arrays.equals(this.values, otherValues);
                }
                // The style is compared by reference, not through its equals.
                if (!sameValues || this.style != styledSegment.style) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // startTime, endTime, duration, x and y are folded in that order through Helpers.hashLong
        // with factor 31. The array then adds its content hash, or 0 when null, before a final
        // multiplication by 31 and the addition of the style's hash.
        int iHashCode = Helpers.hashLong(Helpers.hashLong(Helpers.hashLong(Helpers.hashLong(Long.hashCode(this.startTime) * 31, 31, this.endTime), 31, this.duration), 31, this.x), 31, this.y);
        float[] fArr = this.values;
        // hashCode needs a non-null style; a null style throws NullPointerException.
        return this.style.hashCode() + ((iHashCode + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31);
    }
}
