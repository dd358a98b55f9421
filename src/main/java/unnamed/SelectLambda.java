package unnamed;

import art.capycanvas.NewDrawingActions;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A choice action, by kind. Kind 1 is an option of the new drawing's colour-mode row (ColorModeContentLambda 0):
 * it tells the engine whether the new drawing's paper is transparent ({"op":"transparent","transparent":…}).
 */
public final class SelectLambda implements Action {
    public final byte kind;
    public final Object listener;
    public final boolean value;

    public SelectLambda(byte kind, Object listener, boolean value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final Object run() {
        if (this.kind != 1) {
            throw new IllegalStateException("SelectLambda kind " + this.kind + " is built by nothing");
        }
        ((NewDrawingActions) this.listener).send("transparent", new Pair("transparent", this.value));
        return Unit.INSTANCE;
    }
}
