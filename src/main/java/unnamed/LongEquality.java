package unnamed;

/** Equality of two packed long values (colours, sizes, durations). */
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
