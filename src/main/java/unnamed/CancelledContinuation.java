/*
 * Records a continuation's cancellation as an exceptional completion. When no cause is given, it
 * supplies a CancellationException that names the continuation. It also keeps a volatile resumed
 * flag, whose field offset is looked up once when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends kotlinx.coroutines.CompletedExceptionally {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile = 0;

    static {
        try {
            RESUMED_OFFSET = UnsafeHolder.INSTANCE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // Because sneakyThrow's cast is erased, any lookup failure, checked or not, leaves the
            // static initializer without being declared.
            throw sneakyThrow(th);
        }
    }

    public CancelledContinuation(kotlin.coroutines.Continuation continuation, Throwable cause, boolean idempotent) {
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), idempotent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
