/*
 * A continuation that runs a two-argument suspending block once, passing the stored receiver and
 * itself as the continuation. state moves from 0 to 1 to 2. At 0 it starts the block and returns
 * what the block returns, which may be the suspension marker. At 1 it returns the resumed result.
 * Any later resume throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingBlockCall extends ContinuationImpl {
    public byte state;
    public final Function2 block;
    public final Continuation receiver;

    public SuspendingBlockCall(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended;
        if (this.state == 0) {
            this.state = 1;
            // If the result passed in is a failure, it is rethrown before the block runs.
            ResultUtil.throwOnFailure(result);

            // ColorValue.checkFunctionArity is called with 2 and the block before the block is
            // invoked with two arguments.
            ColorValue.checkFunctionArity(2, this.block);
            coroutineSuspended = this.block.invoke(this.receiver, this);
        } else if (this.state == 1) {
            this.state = 2;
            ResultUtil.throwOnFailure(result);

            return result;
        } else {
            ExceptionThrower.throwIllegalState("This coroutine had already completed");
            coroutineSuspended = null;
        }
        return coroutineSuspended;
    }
}
