/*
 * Job handle that always reports itself as a root and decides once, in its constructor, whether it
 * is a leaf. After attaching to the given parent, it follows the chain of ChildJobHandle states
 * upward, reading each one volatilely through Unsafe, until some job reports isLeaf.
 */
package unnamed;

import sun.misc.Unsafe;

public class TerminalNode extends AsyncHandle {
    public final boolean leaf;

    public TerminalNode(CancellableTask completionHandler) {
        super(true);
        initParent(completionHandler);
        Unsafe unsafe = UnsafeAccess.unsafe;
        long offset = AsyncHandle.stateOffset;
        JobState state = (JobState) unsafe.getObjectVolatile(this, offset);
        ParentHandle handle = state instanceof ChildJobHandle ? (ChildJobHandle) state : null;
        if (handle == null) {
            this.leaf = false;
            return;
        }
        // walk up the parent chain until a job reports isLeaf()
        ParentHandle parentHandle;
        for (AsyncHandle job = handle.getJob(); !job.isLeaf(); job = parentHandle.getJob()) {
            JobState parentState = (JobState) UnsafeAccess.unsafe.getObjectVolatile(job, offset);
            parentHandle = parentState instanceof ChildJobHandle ? (ChildJobHandle) parentState : null;
            // Any job on the way whose state is not a ChildJobHandle ends the walk with leaf
            // false; reaching a job that reports isLeaf gives true.
            if (parentHandle == null) {
                this.leaf = false;
                return;
            }
        }
        this.leaf = true;
    }

    @Override
    public final boolean isLeaf() {
        return this.leaf;
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
