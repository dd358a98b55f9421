package unnamed;

/**
 * The cast check of a class that holds several kinds under one name (Checks.check) under the short
 * holder name its callers use: the kind read must be the expected one.
 */
public final class e {
    private e() {
    }

    public static void a(int kind, int expected) {
        Checks.check(kind, expected);
    }
}
