/*
 * Task that carries a time for ScheduledTask and, when run, resumes a waiting coroutine
 * continuation with Unit directly on the given event loop.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoop;

public final class ScheduledAction extends ScheduledTask {
    public final EventLoop frame;
    public final CancellableContinuation target;

    public ScheduledAction(EventLoop eventLoop, long time, CancellableContinuation task) {
        super(time);
        this.frame = eventLoop;
        this.target = task;
    }

    @Override
    public final void run() {
        this.target.resumeUndispatched(this.frame, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the continuation's text to the base task description.
        return super.toString() + this.target;
    }
}
