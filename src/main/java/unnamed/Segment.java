/*
 * One segment of a linked channel buffer, holding segmentSize cells. The slots array interleaves
 * each cell's element at index 2i with its state at 2i+1. Cancelling a cell moves a waiting state
 * to an interrupted marker by compare-and-set, clears the element and, on the send side, reports
 * the global cell index to the queue. Concurrent state changes are handled by retrying.
 */
package unnamed;
import kotlinx.coroutines.Waiter;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class Segment extends LinkedSegment {
    public final Fetcher queue;
    public final AtomicReferenceArray slots;

    public Segment(long id, Segment previous, Fetcher fetcher, int pointers) {
        super(id, previous, pointers);
        this.queue = fetcher;
        // Two array entries per cell, one for the element and one for the state.
        this.slots = new AtomicReferenceArray(ChannelConstants.segmentSize * 2);
    }

    @Override
    public final int slotCount() {
        return ChannelConstants.segmentSize;
    }

    /**
     * Indices from 0 to segmentSize-1 refer to the send side of a cell, and segmentSize to
     * 2*segmentSize-1 refer to the receive side of the same cell.
     */
    @Override
    public final void cancelSlot(int i) {
        // Indices in the upper half refer to the receiving side of the same slot.
        boolean upperHalf = i >= ChannelConstants.segmentSize;
        if (upperHalf) {
            i -= ChannelConstants.segmentSize;
        }
        int elementIndex = i << 1;
        this.slots.get(elementIndex);
        while (true) {
            // The state is re-read on each pass because other threads may change it between the
            // read and the compare-and-set.
            Object state = getState(i);
            boolean isWaiter = state instanceof Waiter;
            if (!isWaiter && !(state instanceof WaiterEbHolder)) {
                // A cell already interrupted only needs its element cleared. No further
                // notification happens.
                if (state == ChannelConstants.interruptedReceive || state == ChannelConstants.interruptedSend) {
                    setElement(i, null);
                    return;
                }
                if (state == ChannelConstants.resumingByReceiver || state == ChannelConstants.resumingByExpand) {
                    // Resuming states are transient, so the loop spins until they settle.
                    continue;
                }
                // Done, buffered and closed cells need nothing more. Any other non-waiter state
                // throws IllegalStateException.
                if (state != ChannelConstants.doneReceive && state != ChannelConstants.buffered && state != ChannelConstants.closed) {
                    ExceptionThrower.throwIllegalStateWithValue("unexpected state: ", state);
                }
                return;
            }
            // A lost race leaves the state changed, so the loop retries and classifies the new
            // state.
            if (!casState(i, state, upperHalf ? ChannelConstants.interruptedReceive : ChannelConstants.interruptedSend)) {
                continue;
            }
            setElement(i, null);
            // Only send-side cancellations notify the queue.
            onCancellation(i, !upperHalf);
            return;
        }
    }

    /**
     * Returns true once the swap succeeds. It returns false only after the stored state is seen to
     * differ from expected; while the state still equals expected, the swap is retried.
     */
    public final boolean casState(int i, Object expected, Object update) {
        int stateIndex = (i << 1) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int i) {
        return this.slots.get((i << 1) + 1);
    }

    public final void onCancellation(int i, boolean notify) {
        if (notify) {
            Fetcher fetcher = this.queue;
            long size = ChannelConstants.segmentSize;
            // The global cell index is id * segmentSize + i. For example, with segmentSize 32,
            // cell 5 of segment 3 reports 101.
            fetcher.onCellCancelled(id * size + i);
        }
        // Runs for both sides, after the optional queue notification.
        onSlotCleaned();
    }

    public final void setElement(int i, Object element) {
        this.slots.set(i << 1, element);
    }

    public final void setState(int i, Selection selection) {
        this.slots.set((i << 1) + 1, selection);
    }
}
