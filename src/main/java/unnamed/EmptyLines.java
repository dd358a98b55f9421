package unnamed;

/** The empty map of alignment lines (see EmptyMap) under the name the notice's placements hand it by. */
public final class EmptyLines extends EmptyMap {
    public static final EmptyLines INSTANCE = new EmptyLines();

    private EmptyLines() {
    }
}
