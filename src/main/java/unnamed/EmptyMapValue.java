package unnamed;

/** The empty map (see EmptyMap) under the name the layout policies and styled nodes read it by. */
public final class EmptyMapValue extends EmptyMap {
    public static final EmptyMapValue INSTANCE = new EmptyMapValue();

    private EmptyMapValue() {
    }
}
