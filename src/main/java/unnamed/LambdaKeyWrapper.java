/*
 * A modifier element that carries one Transformer callback into a DisplayingDisappearingItemsNode
 * of kind 0. createNode builds that node with the callback as its target. updateNode retargets an
 * existing node. Equality and hashing both follow the callback.
 */
package unnamed;

final class LambdaKeyWrapper extends ModifierElement3 {
    public final Transformer callback;

    public LambdaKeyWrapper(Transformer callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof LambdaKeyWrapper) {
                Transformer transformer = ((LambdaKeyWrapper) obj).callback;
                // Compares callbacks by reference, so wrappers around two distinct but equal
                // callbacks are not equal.
                if (this.callback != transformer) {
                    z = false;
                }
                return z;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final ModifierNode createNode() {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = new DisplayingDisappearingItemsNode((byte) 0);
        displayingDisappearingItemsNode.target = callback;
        return displayingDisappearingItemsNode;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) modifierNode;
        // createNode only ever builds kind-0 nodes; the node's kind is passed with 0 to
        // Checks.verify before retargeting.
        Checks.verify(displayingDisappearingItemsNode.kind, 0);
        displayingDisappearingItemsNode.target = callback;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the callback is null.
        return callback.hashCode();
    }
}
