package unnamed;

/**
 * The spring's argument checks (SpringInterpolator): a damping ratio or stiffness out of range is an
 * illegal argument with the given message.
 */
public final class SpringChecks {
    private SpringChecks() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
