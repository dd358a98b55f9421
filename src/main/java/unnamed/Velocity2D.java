/*
 * Accumulates a packed two-float offset and checks it against a threshold f, either overall or
 * along one axis. applyFriction adds delta to the stored value and returns that sum reduced by f,
 * or a sentinel when the sum is too small. getComponent reads the float for the chosen axis.
 */
package unnamed;


import androidx.compose.foundation.gestures.Orientation;
public final class Velocity2D {
    public Orientation orientation;
    /**
     * Two floats share one long as its high and low 32 bits; Horizontal reads the high half as its
     * axis and any other orientation the low half.
     */
    public long packed;

    public Velocity2D(long packed, Orientation orientation) {
        this.orientation = orientation;
        this.packed = packed;
    }

    public static long applyFriction(Velocity2D velocity2D, long delta, float f) {
        long total = Offset.plus(velocity2D.packed, delta);
        velocity2D.packed = total;
        // With no orientation the full distance is tested; otherwise only the absolute value of
        // the axis component is.
        float magnitude = velocity2D.orientation == null ? Offset.getDistance(total) : Math.abs(velocity2D.getComponent(total));
        // A magnitude of zero or below, or one under f, returns the sentinel; either way the new
        // sum has already been stored in packed.
        if (magnitude > 0.0f && magnitude >= f) {
            Orientation orientation2 = velocity2D.orientation;
            long current = velocity2D.packed;
            if (orientation2 == null) {
                float distance = Offset.getDistance(current);
                return Offset.minus(current, Offset.h(f, Offset.c(distance, current)));
            }
            // Moves the axis value toward zero by f: 5 with f = 2 gives 3, and -5 gives -3.
            float component = velocity2D.getComponent(current) - (Math.signum(velocity2D.getComponent(velocity2D.packed)) * f);
            long latest = velocity2D.packed;
            Orientation orientation3 = velocity2D.orientation;
            Orientation horizontal = Orientation.Horizontal;
            // The other axis passes through unchanged and is repacked into its original half.
            float crossAxis = Float.intBitsToFloat((int) (orientation3 == horizontal ? latest & 4294967295L : latest >> 32));
            if (velocity2D.orientation == horizontal) {
                long high = ((long) Float.floatToRawIntBits(component)) << 32;
                long low = ((long) Float.floatToRawIntBits(crossAxis)) & 4294967295L;
                long result = high | low;
                return result;
            }
            long low = ((long) Float.floatToRawIntBits(component)) & 4294967295L;
            long result = (((long) Float.floatToRawIntBits(crossAxis)) << 32) | low;
            return result;
        }
        // both packed components are NaN
        return 9205357640488583168L;
    }

    public final float getComponent(long offset) {
        long bits = offset & 4294967295L;
        if (this.orientation == Orientation.Horizontal) {
            bits = offset >> 32;
        }
        return Float.intBitsToFloat((int) bits);
    }
}
