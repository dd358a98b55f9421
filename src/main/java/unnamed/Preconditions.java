package unnamed;

/**
 * These methods never return normally. The Void forms can stand where a value is expected.
 */
public abstract class Preconditions {
    public static final void failRequire(String failRequire) {
        throw new IllegalArgumentException(failRequire);
    }

    public static final Void failRequireNothing(String failRequire) {
        throw new IllegalArgumentException(failRequire);
    }

    public static final void failCheck(String failCheck) {
        throw new IllegalStateException(failCheck);
    }

    public static final Void failCheckNothing(String failCheck) {
        throw new IllegalStateException(failCheck);
    }

    public static final void fail(String message) {
        failCheck(message);
    }

    public static final void throwIllegalArgument(String message) {
        failRequire(message);
    }
}
