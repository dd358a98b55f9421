package unnamed;

/**
 * Marker interface; it adds no members to KeyPair.
 */
public interface ValueListener extends KeyPair {
    /** The state the animated content leaves (the segment's first). */
    default Object initialState() {
        return getFirst();
    }

    /** The state the animated content goes to (the segment's second). */
    default Object targetState() {
        return getSecond();
    }
}
