/*
 * Continuation for ComposeUtils.awaitOperation. On resume it saves the result, sets the top bit of
 * label and calls awaitOperation again, passing itself along with null and zero arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Header head;
    public Cursor index;
    public int label;
    public Function nodeRef;
    public ValueHolder2 owner;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.awaitOperation(null, null, 0L, null, this);
    }
}
