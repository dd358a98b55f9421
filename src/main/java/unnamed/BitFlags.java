package unnamed;

/** The kind check of a remembered multi-kind holder (Checks.check) under the name the drawer header calls it by. */
public final class BitFlags {
    private BitFlags() {
    }

    public static void mark(int kind, int expected) {
        Checks.check(kind, expected);
    }
}
