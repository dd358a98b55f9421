/*
 * Continuation state for CanvasSessionManager.openSession: q records the value it is resumed with,
 * sets the sign bit of label, and calls openSession again with null and itself.
 */
package art.capycanvas;

import unnamed.pv;

public final class ResumeState extends pv {
    public CanvasSessionManager L$0;
    public Object result;
    public int label;
    public final CanvasSessionManager this$0;

    public ResumeState(CanvasSessionManager canvasSessionManager, pv continuation) {
        super(continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openSession(null, this);
    }
}
