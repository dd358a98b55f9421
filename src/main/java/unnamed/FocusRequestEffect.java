package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The effect that gives the name field the focus, once for each workspace id (kind 6, the one built). */
public final class FocusRequestEffect implements Callback2 {
    public final Requester requester;
    public final Continuation continuation;
    public final int kind;

    public FocusRequestEffect(Requester requester, Continuation continuation, int kind) {
        this.requester = requester;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        requester.requestFocus();
        return Unit.INSTANCE;
    }
}
