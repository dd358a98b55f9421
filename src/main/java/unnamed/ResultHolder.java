package unnamed;

import kotlin.Result;

/**
 * A result slot that several parties fill: result is read and swapped atomically through its
 * Unsafe offset. exceptionOrNull reads a kotlin Result as a continuation receives it.
 */
public final class ResultHolder {
    public static final long resultOffset;

    public volatile Object result;

    static {
        try {
            resultOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResultHolder.class.getDeclaredField("result"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The failure's exception, or null for a successful value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
