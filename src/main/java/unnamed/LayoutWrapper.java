/*
 * Holds a CancellableJob so it can be passed around as a JobHandle.
 */
package unnamed;

public final class LayoutWrapper implements JobHandle {
    public final CancellableJob handlerJob;

    public LayoutWrapper(CancellableJob handlerJob) {
        this.handlerJob = handlerJob;
    }
}
