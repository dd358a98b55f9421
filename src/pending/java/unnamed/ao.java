/*
 * Job node linking a child to a DeferredJob: on completion it reports job() to the parent through
 * completeChild, and a child's cancellation is forwarded to job().cancelChild.
 */
package unnamed;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.ChildHandle;

public final class ao extends JobNode implements ChildHandle {
    public final DeferredJob parent;


    public ao(DeferredJob parent) {
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return job().cancelChild(th);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.parent.completeChild(job());
    }
}
