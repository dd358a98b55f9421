package art.capycanvas;

import unnamed.c22;
import unnamed.ov;
import unnamed.rb2;
import unnamed.wf0;
import unnamed.xf1;

/**
 * Releases the manager's current owner if one is held.
 */
public final class ReleaseCurrentOwner extends c22 implements wf0 {
    public final CanvasSessionManager this$0;

    public ReleaseCurrentOwner(CanvasSessionManager canvasSessionManager, ov continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final ov m(ov continuation, Object value) {
        return new ReleaseCurrentOwner(this.this$0, continuation);
    }

    @Override
    public final Object d(Object value, Object continuation) {
        return ((ReleaseCurrentOwner) m((ov) continuation, value)).q(rb2.a);
    }

    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        SessionOwners.Held held = this.this$0.held;
        // Returns null rather than rb2.a when nothing is held, so the two outcomes stay
        // distinguishable.
        if (held == null) {
            return null;
        }
        held.close();
        return rb2.a;
    }
}
