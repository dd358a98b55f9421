/*
 * Modifier element holding one callback. createNode builds a kind-1
 * DisplayingDisappearingItemsNode with the callback as its target, updateNode re-targets an
 * existing node after Checks.checkKind checks its kind, and equality is by callback reference.
 */
package unnamed;

final class NodeWrapperElement extends ModifierElement3 {

    public final Transformer callback;

    public NodeWrapperElement(Transformer callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeWrapperElement) {
                Transformer otherCallback = ((NodeWrapperElement) other).callback;
                return this.callback == otherCallback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        DisplayingDisappearingItemsNode node = new DisplayingDisappearingItemsNode((byte)1);
        node.target = this.callback;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) modifierNode;
        Checks.checkKind(node.kind, 1);
        node.target = this.callback;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the callback directly, so a null callback fails here even though
        // equals accepts it.
        return this.callback.hashCode();
    }
}
