/*
 * Stateless modifier element: every instance equals every other and hashes to 0. createNode builds
 * a kind-1 SlotNode with no content, and updateNode releases any content the node holds before
 * clearing it.
 */
package unnamed;

final class DefaultNodeElement
extends ModifierElement3 {
    @Override
    public final boolean equals(Object object) {
        boolean bl;
        if (this == object) {
            bl = true;
            return bl;
        }
        bl = object instanceof DefaultNodeElement;
        return bl;
    }

    @Override
    public final ModifierNode createNode() {
        SlotNode someId = new SlotNode((byte) 1);
        someId.node = null;
        return someId;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        SlotNode slotNode = (SlotNode) modifierNode;
        Checks.check(slotNode.kind, 1);
        SlotContent content = slotNode.node;
        // Content is released only when present, so a node that is already empty is simply
        // cleared.
        if (content != null) {
            slotNode.releaseNode(content);
        }
        slotNode.node = null;
        slotNode.node = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public DefaultNodeElement() {
    }
}
