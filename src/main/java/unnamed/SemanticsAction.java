package unnamed;

import kotlin.Unit;

/**
 * A semantics block chosen by kind, given the SemanticsPropertyReceiver of Modifier.semantics.
 * Kind 28 (the canvas bar's "more" button, CanvasMoreButtonLambda) marks the node a button; its
 * label and click come from the menu anchor around it. No other kind is made.
 */
public final class SemanticsAction implements Transformer {
    public final byte kind;

    public SemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelpers.setRole(receiver, 0);
        return Unit.INSTANCE;
    }
}
