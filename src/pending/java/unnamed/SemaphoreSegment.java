/*
 * One segment of a semaphore's segmented queue, holding a fixed-size atomic array of slots. A
 * cancelled waiter's slot is overwritten with the CANCELLED marker, and the base class is then
 * told that a slot was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    /**
     * Sized by the same constant that getSlotCount returns, so slot indices from the base class
     * stay in range.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    
    public SemaphoreSegment(final long id, final SemaphoreSegment previous, final int pointers) {
        super(id, previous, pointers);
    }
    
    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }
    
    @Override
    public final void onCancellation(final int index) {
        final Selection cancelled = SemaphoreConstants.CANCELLED;
        // The marker is stored before onSlotCleaned, so the base sees the slot already cancelled
        // when it counts it.
        this.slots.set(index, cancelled);
        this.onSlotCleaned();
    }
    
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + "]";
    }
}
