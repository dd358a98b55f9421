/*
 * Holds the suspended state of CanvasSessionManager.deleteTab: saved locals, the resume result and
 * the label. On resume it stores the result, sets the label's sign bit and calls deleteTab again
 * with 0L and itself as continuation.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public long J$0;
    public SessionState L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CanvasSessionManager this$0;

    public SuspendStep(CanvasSessionManager sessionPublisher, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = sessionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteTab(0L, this);
    }
}
