/*
 * One-shot continuation wrapper that settles, through one atomically updated result field, whether
 * a value arrives before or after the caller suspends. getOrThrowResult swaps UNDECIDED to
 * COROUTINE_SUSPENDED and returns the suspend marker if no value has come yet. Otherwise it
 * returns the stored value or throws the exception inside a Failure. resumeWith stores the value
 * directly while UNDECIDED, or, once suspended, swaps to RESUMED and forwards the value to the
 * delegate. A second resume throws.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.Result.Failure;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class ResumeGuard implements Continuation, CoroutineStackFrame {
    /**
     * The name string must match the result field, and that field must stay volatile, or
     * newUpdater fails.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(ResumeGuard.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public final Object getOrThrowResult() {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object current = result;
            Object undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;

                // Retries only while the field still reads UNDECIDED. If a concurrent resume
                // stored a value, the loop exits and the value is read below.
                do {
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        return suspended;
                    }
                } while (updater.get(this) == undecided);

                current = result;
            }

            // RESUMED means the value already went to the delegate, so the caller still gets the
            // suspend marker.
            if (current == CoroutineSingletons.RESUMED) {
                return suspended;
            } else {
                if (current instanceof Failure) {
                    throw ((Failure) current).exception;
                } else {
                    return current;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        AtomicReferenceFieldUpdater updater = resultUpdater;

        retry:
        while (true) {
            Object current = result;
            Object undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                // A failed swap is retried here while the field still reads UNDECIDED. If another
                // thread changed it, the outer loop re-reads it and takes the other branch.
                while (!updater.compareAndSet(this, undecided, value)) {
                    if (updater.get(this) != undecided) {
                        continue retry;
                    }
                }
            } else {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current == suspended) {
                    Object resumed = CoroutineSingletons.RESUMED;

                    do {
                        if (updater.compareAndSet(this, suspended, resumed)) {
                            delegate.resumeWith(value);
                            return;
                        }
                    } while (updater.get(this) == suspended);

                    continue;
                }

                ExceptionThrower.throwIllegalStateMessage("Already resumed");
            }
            return;
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    /**
     * With an initial result other than UNDECIDED or the suspend marker, getOrThrowResult returns
     * that value at once and resumeWith throws.
     */
    public ResumeGuard(Continuation delegate, Object result) {
        this.delegate = delegate;
        this.result = result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }
}
