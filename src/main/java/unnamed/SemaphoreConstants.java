package unnamed;

/**
 * The constants of the semaphore's segment queue: how many waiter slots a segment holds, and the
 * marker a cancelled waiter leaves in its slot.
 */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Selection CANCELLED = new Selection("CANCELLED");

    private SemaphoreConstants() {
    }
}
