/*
 * Coroutine frame for ScheduledTask.execute. On resume it stores the result, sets the sign bit of
 * state and calls execute again with this frame. first and target are left for execute to fill.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduledTaskContinuation extends ContinuationImpl {
    public final ScheduledTask stepper;
    public Object first;
    public ScheduledTask target;
    public Object result;
    public int state;

    public ScheduledTaskContinuation(ScheduledTask stepper, Continuation completion) {
        super(completion);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of state keep whatever execute stored.
        this.state |= Integer.MIN_VALUE;
        return this.stepper.execute(null, this);
    }
}
