/*
 * Links a child job node to an AsyncHandle. Cancellation of the job is reported to the owner, a
 * cancel request goes to the job's cancelFromChild, and the job itself serves as the parent.
 */
package unnamed;

public final class ChildJobHandle extends ChildJobNode implements ParentedJob {
    public final AsyncHandle owner;

    @Override
    public final void onCancelled(Throwable cause) {
        owner.onParentCancelled(getJob());
    }

    public ChildJobHandle(AsyncHandle owner) {
        this.owner = owner;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final CancellableTask getParent() {
        return getJob();
    }
}
