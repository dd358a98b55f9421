package unnamed;

import kotlin.Unit;

/**
 * The answer to a cancelled edge contact (PanelDragController.cancelEdge, kind 2): the drag is
 * already let go, so the engine's answer is not used.
 */
public final class ReleaseCallback implements Function {
    public final int kind;

    public ReleaseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reply) {
        return Unit.INSTANCE;
    }
}
