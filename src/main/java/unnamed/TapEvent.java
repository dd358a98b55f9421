/*
 * Immutable value describing a tap: a target string, a time, a packed position long and a device
 * code kept as a byte. equals and hashCode cover all four fields, so two taps match only when
 * every one of them matches.
 */
package unnamed;

public final class TapEvent {
    public final long position;
    public final long time;
    public final byte device;
    public final String target;

    public TapEvent(long time, int device, String target, long position) {
        this.target = target;
        this.time = time;
        this.position = position;
        // The int is narrowed to its low 8 bits; for example, 257 is stored as 1.
        this.device = (byte) device;
    }

    public final boolean equals(Object event) {
        if (this == event) {
            return true;
        }
        if (event instanceof TapEvent) {
            TapEvent tapEvent = (TapEvent) event;
            // A null target makes this throw NullPointerException rather than return false.
            return this.target.equals(tapEvent.target) && this.time == tapEvent.time && r61.d(this.position, tapEvent.position) && this.device == tapEvent.device;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds target, then time, then position with factor 31, and adds the device code
        // last.
        int hash = Helpers.hashLong(Helpers.hashLong(this.target.hashCode() * 31, 31, this.time), 31, this.position);
        return Integer.hashCode(this.device) + hash;
    }

    @Override
    public final String toString() {
        return "Tap(target=" + this.target + ", time=" + this.time + ", position=" + r61.i(this.position) + ", device=" + ad0.h(this.device) + ")";
    }
}
