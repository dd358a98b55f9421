package unnamed;

import kotlin.Unit;

/**
 * A semantics block that sets nothing. ColorMenuContent's section column (kind 10) hands it to
 * clearAndSetSemantics when the column carries a label, so the children's own semantics are
 * cleared and the labelled column is read as one node.
 */
public final class ExpandRequest implements Function {
    public final int kind;

    public ExpandRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        receiver.getClass();
        return Unit.INSTANCE;
    }
}
