/*
 * Continuation that stores each resumed result, sets the top bit of state, and re-enters
 * owner.runSuspended with itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {

    public final AbstractDispatcher owner;
    
    public RetryContinuation(AbstractDispatcher owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= 1 << 31;
        return owner.runSuspended(null, this);
    }
}
