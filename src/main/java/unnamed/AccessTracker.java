package unnamed;

/**
 * The kind cast check (Checks.check) under the name the navigator panel calls after reading a multi-kind
 * holder from a composition local: the kind read must be the one the cast expects.
 */
public final class AccessTracker {
    private AccessTracker() {
    }

    public static void record(int kind, int expected) {
        Checks.check(kind, expected);
    }
}
