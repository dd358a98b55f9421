package unnamed;

/** The control bytes of an empty hash table group (androidx.collection's EmptyGroup), as EmptyMarker reads them. */
public final class GroupConstants {
    public static final long[] bitMasks = HashDefaults.EMPTY_GROUP;

    private GroupConstants() {
    }
}
