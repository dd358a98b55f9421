package unnamed;

public abstract class Errors {
    /**
     * Always throws IllegalStateException and never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The failed state checks of the callers (a coroutine resumed before it was invoked, ...). */
    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An element asked of an empty vector or deque. */
    public static final void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** An index counted past Integer.MAX_VALUE while iterating. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A resource or shape kind that the caller can't handle. */
    public static final void unsupported(String message) {
        throw new IllegalArgumentException(message);
    }
}
