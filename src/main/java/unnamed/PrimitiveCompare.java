package unnamed;

/** The kind check of the multi-kind classes' equals: a kind byte against an int code. */
public final class PrimitiveCompare {
    private PrimitiveCompare() {
    }

    public static boolean isEqual(byte kind, int code) {
        return kind == code;
    }
}
