package unnamed;

/** The kind test of the kind-tagged values (as StateKinds): whether a value of kind is of the expected kind. */
public final class Kinds {

    private Kinds() {
    }

    public static boolean matches(int kind, int expected) {
        return StateKinds.matches(kind, expected);
    }
}
