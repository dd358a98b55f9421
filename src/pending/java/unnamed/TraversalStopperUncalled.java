package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/**
 * TraversalStopper in its first-commit text, out of the build for its opcode 0 (a drag-and-drop node
 * traversal that stops at a matched node, on a TraversalNode flag no file defines): nothing builds it
 * (SelectionResolver builds opcode 1). TraversalStopper throws for opcode 0.
 */
/**
 * Traversal callback that clears a flag once a matching node or non-empty text is found.
 */
final class TraversalStopperUncalled implements Transformer {
    public final byte opcode;
    public final Ref.BooleanRef traversalState;

    TraversalStopperUncalled(Ref.BooleanRef traversalState, byte opcode) {
        this.opcode = opcode;
        this.traversalState = traversalState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (opcode) {
            // Ends the traversal at the first matched node and clears the flag.
            case 0:
                TraversalNode nodeRef = (TraversalNode) obj;
                if (nodeRef.matched) {
                    traversalState.element = false;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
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
