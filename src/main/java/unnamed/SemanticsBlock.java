package unnamed;

import kotlin.Unit;

/**
 * The empty semantics block that clearAndSetSemantics takes to clear a node's own semantics (kind 24:
 * the checkbox inside a toggleable row, whose row carries the toggle).
 */
public final class SemanticsBlock implements Callback1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
