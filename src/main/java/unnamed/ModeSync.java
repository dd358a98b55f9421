package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The proof section's effect on the proof mode (kind 14, the one built): while the mode is not "off"
 * the soft-proof session renders again for it; "off" cancels what is pending.
 */
public final class ModeSync implements Callback2 {
    public final String mode;
    public final PrintSession session;
    public final Continuation continuation;
    public final int kind;

    public ModeSync(String mode, PrintSession session, Continuation continuation, int kind) {
        this.mode = mode;
        this.session = session;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        if ("off".equals(mode)) {
            session.cancelPending();
        } else {
            session.start();
        }
        return Unit.INSTANCE;
    }
}
