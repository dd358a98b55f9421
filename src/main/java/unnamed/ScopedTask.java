package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine launched on its own in a scope (kotlinx's standalone coroutine): it keeps the
 * context it runs in, and a failure nothing above it handles goes to onError.
 */
public abstract class ScopedTask extends AbstractCoroutine<Unit> {
    public final CoroutineContext context;

    public ScopedTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    /** Whether the failure was handled here; by default it is not. */
    public boolean onError(Throwable t) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return onError(exception);
    }
}
