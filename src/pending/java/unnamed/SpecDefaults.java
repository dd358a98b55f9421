package unnamed;

/**
 * Holds a shared empty table with capacity 0; create returns a new table on each call.
 */
public abstract class SpecDefaults {
    public static final MutableTable EMPTY = new MutableTable(0);
    /** The shared empty int-keyed map. */
    public static final IntObjectMap defaultSpec = new IntObjectMap(0);

    public static final MutableTable create() {
        return new MutableTable();
    }
}
