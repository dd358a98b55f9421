/*
 * Serves two roles chosen by constructor. The no-argument form feeds the x and y halves of packed
 * offsets into two per-axis velocity trackers. The two-argument form holds an Interpolation and an
 * Offset2, which position uses to place content at the bounds' top-left plus a rounded offset plus
 * an alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FlingVelocityTracker implements Positioner {
    public final byte mode;
    public final Object xTracker;
    public final Object yTracker;
    public long lastVelocity;

    // An unspecified packed offset falls back to the last known one.
    @Override
    public final long position(Bounds bounds, long j, LayoutDirection layoutDirection, long j2) {
        long b = ((Offset2) this.yTracker).packedValue();
        // The masked value is compared with a fixed pattern. On a match, the offset remembered
        // from the previous call is used instead, and either way the chosen offset is stored for
        // next time.
        long unpackedFloats = b & 9223372034707292159L;
        if (unpackedFloats == 9205357640488583168L) {
            b = this.lastVelocity;
        }
        this.lastVelocity = b;
        // The alignment of j2 against zero in the given layout direction is added last.
        long aligned = ((Interpolation) this.xTracker).align(j2, 0L, layoutDirection);
        return PackedOffset.add(PackedOffset.add(bounds.topLeft(), OffsetUtils.round(b)), aligned);
    }

    public FlingVelocityTracker() {
        this.mode = (byte) 1;
        this.xTracker = new AxisVelocityTracker();
        this.yTracker = new AxisVelocityTracker();
    }

    /**
     * Casts the trackers to AxisVelocityTracker, so only instances from the no-argument
     * constructor accept samples. position likewise requires the two-argument form.
     */
    public final void addSample(long timestamp, long offset) {
        // The high 32 bits carry the x float and the low 32 bits the y float.
        float vx = Float.intBitsToFloat((int) (offset >> 32));
        ((AxisVelocityTracker) this.xTracker).addSample(vx, timestamp);
        float vy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        ((AxisVelocityTracker) this.yTracker).addSample(vy, timestamp);
    }

    public FlingVelocityTracker(Interpolation f, Offset2 g) {
        this.mode = (byte) 0;
        this.xTracker = f;
        this.yTracker = g;
        this.lastVelocity = 0L;
    }
}
