package art.capycanvas;

import unnamed.c22;
import unnamed.xf1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Releases the manager's current owner if one is held.
 */
public final class ReleaseCurrentOwner extends c22 implements Function2 {
    public final CanvasSessionManager this$0;

    public ReleaseCurrentOwner(CanvasSessionManager canvasSessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new ReleaseCurrentOwner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReleaseCurrentOwner) m((Continuation) continuation, value)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        SessionOwners.Held held = this.this$0.held;
        // Returns null rather than Unit.INSTANCE when nothing is held, so the two outcomes stay
        // distinguishable.
        if (held == null) {
            return null;
        }
        held.close();
        return Unit.INSTANCE;
    }
}
