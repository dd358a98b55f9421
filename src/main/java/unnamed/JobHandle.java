package unnamed;

/**
 * The handle of a job that something waits on: LayoutWrapper holds a handler's job under it, and
 * SuspendingLoadContinuation keeps its source as one. No member is called through the name.
 */
public interface JobHandle {
}
