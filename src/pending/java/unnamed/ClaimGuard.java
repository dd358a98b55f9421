/*
 * Tracks whether a single flow slot is taken: allocate stores a marker and reports true only if
 * the slot held null, and release clears it back to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

/**
 * A single slot: allocate succeeds only while nothing is claimed, and release frees it again.
 */
public final class ClaimGuard extends FlowSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean allocate(SlotOwner flow) {
        AtomicReference claimed = this.claimed;
        boolean allocated;
        if (claimed.get() != null) {
            allocated = false;
        } else {
            // Any non-null value marks the slot as held, since allocate checks only for null.
            claimed.set(EmptyValueArray.NONE);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] release(SlotOwner flow) {
        claimed.set(null);
        return CanvasComposeUtils.DefaultBorders;
    }
}
