/*
 * Coroutine frame for StepRunner.runStep. On resume it stores the result, sets the sign bit of
 * state and calls runStep again with this frame and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRunnerContinuation extends ContinuationImpl {
    public final StepRunner stepper;
    public Object result;
    public int state;

    public StepRunnerContinuation(StepRunner stepper, ContinuationImpl completion) {
        super(completion);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of state keep the value runStep left there.
        this.state |= Integer.MIN_VALUE;
        return this.stepper.runStep(null, null, this);
    }
}
