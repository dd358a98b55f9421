package unnamed;

/** Tests of a small int kind or type code against an expected value. */
public final class ContinuationUtil {
    private ContinuationUtil() {
    }

    public static boolean hasType(int type, int expected) {
        return type == expected;
    }

    public static boolean equalsInt(int value, int expected) {
        return value == expected;
    }
}
