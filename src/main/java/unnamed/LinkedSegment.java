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

    /** Unlinks this segment: the previous one then points at the next, and the next back at the previous. */
    public final void remove() {
        LinkedSegment before = this.prev;
        LinkedSegment after = this.next;
        if (after != null) {
            after.prev = before;
        }
        if (before != null) {
            before.next = after;
        }
    }
}
