package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final PrintSession owner;
    public Object result;
    public int label;

    public SuspendingContinuation2(PrintSession printSession, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = printSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this continuation as resumed before it is handed
        // back to awaitAndRethrow (the wait for the pending settings and export jobs).
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndRethrow(this);
    }
}
