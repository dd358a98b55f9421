/*
 * Record of one pointer's change between two input events. It holds current and previous position,
 * time and pressed state, plus pressure, pointer type, scroll delta, scale, pan and optional
 * historical samples. When next is set, consume and getConsumedLocally follow the next chain to
 * its last change, so every change in a chain reports and sets that last change's flags. toString
 * reports consumption the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PointerInputChange {
    public final byte type;
    public final boolean previousPressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final long position;
    /**
     * Set together with consumedLocally by the constructor and by consume; either flag alone makes
     * the change read as consumed.
     */
    public boolean consumedDownstream;
    public final long pointerId;
    public boolean consumedLocally;
    public ArrayList historical;
    public final float pressure;
    public final long uptimeMillis;
    public final long scrollDelta;
    public final boolean pressed;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Links to a later change that owns the consumed state for this one.
     */
    public PointerInputChange next;
    public long historicalCount;

    /**
     * Recurses to the end of the next chain and sets both flags only on the last change.
     */
    public final void consume() {
        PointerInputChange next = this.next;
        if (next == null) {
            this.consumedLocally = true;
            this.consumedDownstream = true;
        } else if (next != null) {
            next.consume();
        }
    }

    /**
     * Reads the last change in the chain; the result is true if either of its flags is set.
     */
    public final boolean getConsumedLocally() {
        PointerInputChange next = this.next;
        if (next != null) {
            return next.getConsumedLocally();
        }
        return this.consumedLocally || this.consumedDownstream;
    }

    /** Whether this change is consumed, as getConsumedLocally reads it (the name LayoutTracker calls). */
    public final boolean isConsumed() {
        return getConsumedLocally();
    }

    /**
     * Returns an empty list instead of null when no historical samples were stored.
     */
    public final List getHistorical() {
        List list = this.historical;
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String toString() {
        // isConsumed here reflects the end of the next chain, which can differ from this object's
        // own flags.
        return "PointerInputChange(id=" + PointerIdUtils.describe(this.pointerId) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + Offset.describe(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + Offset.describe(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + getConsumedLocally() + ", type=" + PointerType.describe(this.type) + ", historical=" + getHistorical() + ", scrollDelta=" + Offset.describe(this.scrollDelta) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + Offset.describe(this.panOffset) + ')';
    }

    /**
     * Starts unconsumed through the other constructor, then stores historical and historicalCount.
     * This overwrites the 0 that constructor writes.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalCount) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalCount = historicalCount;
    }

    /**
     * isInitiallyConsumed sets both consumed flags. historical stays null and next stays unset.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.pointerId = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = (byte) type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalCount = 0L;
        this.consumedLocally = isInitiallyConsumed;
        this.consumedDownstream = isInitiallyConsumed;
    }
}
