package unnamed;

/**
 * Holds two references, either of which may be null. Without equals or hashCode, two pairs compare
 * by identity.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;
    /** first and second under the names the edit history reads. */
    public final Object a;
    public final Object b;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.a = first;
        this.b = second;
    }
}
