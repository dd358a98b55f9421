/*
 * Wraps a continuation so that a coroutine context's thread-local values are installed around each
 * resume and then put back. The constructor adds ContextElement.MARKER to the context when it is
 * absent. When the continuation's interceptor is not a Dispatcher, the constructor also saves the
 * thread's prior state into contextHolder. afterResume first restores any pair saved on the
 * current thread, then installs the delegate's context for the resume call. In finally it restores
 * the previous state, unless an undispatched continuation reports that it still holds that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;

public final class ThreadLocalContinuation extends ScopedContinuation {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadLocalContinuation(final Continuation continuation, final CoroutineContext coroutineContext) {
        // Adding the marker only when it is missing keeps it from being stacked twice.
        super(continuation, ((coroutineContext.get(ContextElement.MARKER) == null) ? coroutineContext.plus(ContextElement.MARKER) : coroutineContext));
        this.contextHolder = new ThreadLocal<>();
        if (!(continuation.getContext().get(JobKey.interceptorKey) instanceof Dispatcher)) {
            // Updating and then immediately restoring captures the thread's current values without
            // leaving them changed. That old value is what gets saved.
            final Object oldValue = EmptyValueArray.updateThreadContext(coroutineContext, null);
            EmptyValueArray.restoreThreadContext(coroutineContext, oldValue);
            this.saveThreadLocal(coroutineContext, oldValue);
        }
    }

    @Override
    public final void afterResume(final Object o) {
        // True only once saveThreadLocal has run. The get reads the current thread's pair, which
        // may be absent.
        if (this.threadLocalIsSet) {
            final Pair pair = (Pair) this.contextHolder.get();
            if (pair != null) {
                EmptyValueArray.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            // Cleared after use so a later resume on this thread does not restore the same pair
            // again.
            this.contextHolder.remove();
        }
        final Object state = ContextUtils.unwrapState(o);
        final Continuation delegate = this.delegate;
        final CoroutineContext context = delegate.getContext();
        final Object oldValue = EmptyValueArray.updateThreadContext(context, null);
        ThreadLocalContinuation undispatched;
        // An undispatched continuation is looked up only when the context actually has thread
        // elements.
        if (oldValue != EmptyValueArray.NO_THREAD_ELEMENTS) {
            undispatched = ComposeHelpers2.attachUndispatched(delegate, context, oldValue);
        }
        else {
            undispatched = null;
        }
        try {
            this.delegate.resumeWith(state);
        }
        finally {
            // With no undispatched continuation this always restores. Otherwise it restores only
            // when consumeThreadLocalFlag returns true.
            if (undispatched == null || undispatched.consumeThreadLocalFlag()) {
                EmptyValueArray.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Returns false only when a pair was saved at some point but the current thread holds none.
     * The current thread's slot is cleared either way.
     */
    public final boolean consumeThreadLocalFlag() {
        final boolean b = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !b;
    }

    public final void saveThreadLocal(final CoroutineContext coroutineContext, final Object o) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(coroutineContext, o));
    }

    public final void saveThreadContext(final CoroutineContext coroutineContext, final Object o) {
        saveThreadLocal(coroutineContext, o);
    }
}
