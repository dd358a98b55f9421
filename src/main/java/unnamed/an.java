package unnamed;

public final class an {
    public static final an INSTANCE = new an();
    public static final int DEFAULT_BUFFER;

    static {
        // Read from the system property, defaulting to 64 and limited to 1 through
        // Integer.MAX_VALUE - 1.
        DEFAULT_BUFFER = (int) ComposeHelpers.getLongProperty(
                64L, 1L, Integer.MAX_VALUE - 1L,
                "kotlinx.coroutines.channels.defaultBuffer"
        );
    }

    /** A collection's size, or 10 for any other iterable: the capacity callers give a new list or map. */
    public static int X(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }
}
