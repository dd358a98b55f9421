package unnamed;

import kotlin.coroutines.Continuation;

/** What a SnapshotState record belongs to, and the suspending wait that SuspendCallContinuation re-enters. */
public interface StateOwner {
    Object await(Object argument, Continuation continuation);
}
