/*
 * Coroutine job that, when built, walks up its chain of parent jobs and records whether any
 * ancestor handles exceptions. handlesException then returns that flag, so nested instances pass
 * the answer down.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * A job that handles exceptions only when some ancestor in its parent chain does.
 */
public class ChainedNode2 extends DeferredJob {
    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final boolean detached;

    public ChainedNode2(CoroutineJob parent) {
        super(true);
        initParentJob(parent);
        // The walk reads this job's state after initParentJob and starts from the child node found
        // there. It stops with true at the first ancestor that handles exceptions, and with false
        // once an ancestor's state is not a ChildJobNode.
        boolean hasCancelingAncestor = false;
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long stateOffset = DeferredJob.STATE_OFFSET;
        JobNodeBase state = (JobNodeBase) unsafe.getObjectVolatile(this, stateOffset);
        ChildHandle handle = state instanceof ChildJobNode ? (ChildJobNode) state : null;
        if (handle != null) {
            DeferredJob ancestor = handle.getParentJob();
            while (true) {
                if (ancestor.handlesException()) {
                    hasCancelingAncestor = true;
                    break;
                }
                state = (JobNodeBase) UnsafeAccess.UNSAFE.getObjectVolatile(ancestor, stateOffset);
                handle = state instanceof ChildJobNode ? (ChildJobNode) state : null;
                if (handle == null) {
                    break;
                }
                ancestor = handle.getParentJob();
            }
        }
        this.detached = hasCancelingAncestor;
    }

    @Override
    public final boolean handlesException() {
        return this.detached;
    }
}
