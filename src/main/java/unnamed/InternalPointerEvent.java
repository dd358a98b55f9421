package unnamed;

/**
 * One batch of pointer input on its way through the hit-path tracker (the app's copy of
 * Compose's internal pointer event): the changes keyed by pointer id, the platform event it came
 * from, and whether consuming movement is held back for this batch.
 */
public class InternalPointerEvent {
    /** The pointer changes of this batch, keyed by pointer id. */
    public Object key;
    /** The platform input event the changes were made from; its cache holds the MotionEvent. */
    public Object holder;
    /** Set while a child has not asked to keep its parent from intercepting. */
    public boolean suppressMovement;

    public InternalPointerEvent(Object key, Object holder) {
        this.key = key;
        this.holder = holder;
    }
}
