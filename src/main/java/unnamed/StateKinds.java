package unnamed;

/**
 * The kind test of the kind-tagged value slots (LocalValueSlot: 0 computed, 1 state, 3 static):
 * whether a slot of kind holds the expected kind of value.
 */
public final class StateKinds {
    public static boolean matches(int kind, int expected) {
        return kind == expected;
    }

    private StateKinds() {
    }
}
