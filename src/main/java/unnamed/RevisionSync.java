package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The page's effect on its content revision and locale (kind 1, the one built): when either changes,
 * the canvas is drawn again in full.
 */
public final class RevisionSync implements Callback2 {
    public final CanvasHost host;
    public final Continuation continuation;
    public final int kind;

    public RevisionSync(CanvasHost host, Continuation continuation, int kind) {
        this.host = host;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        CanvasHost.requestRender(host);
        return Unit.INSTANCE;
    }
}
