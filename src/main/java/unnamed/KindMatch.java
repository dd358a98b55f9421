package unnamed;

/** Tests a small kind code against the expected one. */
public final class KindMatch {
    private KindMatch() {
    }

    public static boolean matches(int kind, int expected) {
        return kind == expected;
    }
}
