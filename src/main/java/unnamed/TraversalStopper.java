package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/**
 * Traversal callback that clears a flag once a matching node or non-empty text is found.
 */
public final class TraversalStopper implements Transformer {
    public final byte opcode;
    public final Ref.BooleanRef traversalState;

    public TraversalStopper(Ref.BooleanRef traversalState, byte opcode) {
        this.opcode = opcode;
        this.traversalState = traversalState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (opcode) {
            // Built by nothing (SelectionResolver builds opcode 1): this body stands in TraversalStopperUncalled.
            case 0:
                throw new IllegalStateException("TraversalStopper opcode 0 is built by nothing");
            default:
                // Text callbacks cannot cancel the traversal. Non-empty text clears the flag, and
                // empty text leaves it unchanged.
                SelectableInfo traversal = (SelectableInfo) obj;
                CharSequence chars = traversal.layoutResult.layoutInput.text.chars;
                if (chars.length() > 0) {
                    traversalState.element = false;
                }
                return Unit.INSTANCE;
        }
    }
}
