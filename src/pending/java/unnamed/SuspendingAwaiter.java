/*
 * Job subclass whose awaitInternal returns the completed value, throws the stored cause, or
 * suspends until the job completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendingAwaiter extends DeferredJob {
    public SuspendingAwaiter(boolean active) {
        super(active);
    }

    public final Object awaitInternal(Continuation r) {
        try {
            while (true) {
                Object obj = getState();
                // A state that is not a JobState is final. An ExceptionState's cause is thrown
                // unchanged, and any other state is unwrapped and returned.
                if (!(obj instanceof JobState)) {
                    if (obj instanceof ExceptionState) {
                        throw ((ExceptionState) obj).cause;
                    }
                    return ComposeUiUtils.unwrapValue(obj);
                } else if (startInternal(obj) >= 0) {
                    CancellableContinuationImpl y = new CancellableContinuationImpl(IntrinsicsKt.intercepted(r), this);
                    y.initCancellability();
                    // The completion handler resumes the continuation, and cancelling the wait
                    // disposes that handler. getResult gives either the value or the suspension
                    // marker.
                    y.invokeOnCancellation(new DisposeOnCancel(1, DrawingUtils.invokeOnCompletion(this, true, new ResumeOnCompletion(y))));
                    Object a = y.getResult();
                    return a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
