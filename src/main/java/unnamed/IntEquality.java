package unnamed;

/**
 * Equality of two ints, under the names the callers use.
 */
public final class IntEquality {

    private IntEquality() {
    }

    public static boolean equalsInt(int a, int b) {
        return a == b;
    }

    public static boolean equals(int a, int b) {
        return a == b;
    }
}
