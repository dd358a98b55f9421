package unnamed;

/** What a full buffer does with a new value (kotlinx BufferOverflow): wait, drop the oldest, or drop the new one. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
