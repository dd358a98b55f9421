package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of a linked list of segments, numbered by id: it counts its cleaned slots together with
 * the pointers that still reach it, and once every slot is cleaned and no pointer is left it takes
 * itself out of the list, linking its neighbours to each other.
 */
public abstract class LinkedSegment {
    public final long id;
    public volatile LinkedSegment prev;
    public volatile LinkedSegment next;
    /** The cleaned slots, plus the pointers that still reach the segment from bit 16 up. */
    private final AtomicInteger cleanedAndPointers;

    public LinkedSegment(long id, LinkedSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
        if (prev != null) {
            prev.next = this;
            // A cleaned tail stays linked until a segment follows it; now it can go.
            if (prev.isRemoved()) {
                prev.remove();
            }
        }
    }

    /** How many slots this segment has. */
    public abstract int slotCount();

    /** Cancels the waiter in slot i. */
    public abstract void cancelSlot(int i);

    /** Counts one more cleaned slot; the last one, with no pointer left, removes the segment. */
    public final void onSlotCleaned() {
        if (this.cleanedAndPointers.incrementAndGet() == slotCount()) {
            remove();
        }
    }

    /** Whether every slot is cleaned and no pointer is left. */
    private boolean isRemoved() {
        return this.cleanedAndPointers.get() == slotCount();
    }

    /**
     * Unlinks this segment: the nearest live one before it then points at the nearest live one after,
     * and back. The tail stays until a segment follows it; a neighbour removed meanwhile is linked past again.
     */
    public final void remove() {
        if (this.next == null) {
            return;
        }
        while (true) {
            LinkedSegment before = this.prev;
            while (before != null && before.isRemoved()) {
                before = before.prev;
            }
            LinkedSegment after = this.next;
            while (after.isRemoved() && after.next != null) {
                after = after.next;
            }
            after.prev = before;
            if (before != null) {
                before.next = after;
            }
            if (!(after.isRemoved() && after.next != null) && !(before != null && before.isRemoved())) {
                return;
            }
        }
    }
}
