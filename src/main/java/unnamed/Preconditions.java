/*
 * Static helpers that only throw. failRequire, throwIllegalArgument, require and check(String)
 * throw IllegalArgumentException. failCheck, fail and throwIllegalState throw
 * IllegalStateException. throwIndexOutOfBounds throws IndexOutOfBoundsException, and check(int,
 * int) defers to Checks.check.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failRequire(String failRequire) {
        throw new IllegalArgumentException(failRequire);
    }

    /**
     * Declared to return Void but always throws, so a caller can use it where a value is expected.
     */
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


    public static final void require(String message) {
        failRequire(message);
    }

    /** The cast check of a class that holds several kinds under one name (see Checks.check). */
    public static final void check(int kind, int expected) {
        Checks.check(kind, expected);
    }

    /** A failed size precondition (Compose's requirePrecondition on fixed constraints): an IllegalArgumentException. */
    public static final void check(String message) {
        failRequire(message);
    }


    public static final void throwIllegalState(String message) {
        failCheck(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
