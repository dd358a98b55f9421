package unnamed;

/**
 * Shared empty values: the empty object array and the empty vector that TaggedValue hands out when a
 * map holds nothing (one instance, never added to).
 */
public final class EmptyValues {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Box EMPTY_BOX = new Box(0);

    private EmptyValues() {
    }
}
