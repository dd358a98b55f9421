/*
 * Modifier element that builds a SlotNode of kind 0 around a LayoutModifier created by the
 * resolver from the key. Two elements are equal when their keys and resolvers are equal. On
 * update, the node's child is replaced with a freshly resolved modifier instead of being patched.
 */
package unnamed;

final class ModifierNodeElement2 extends ModifierElement3 {
    public final SharedFlowHolder key;
    public final NodeFactory resolver;

    public ModifierNodeElement2(SharedFlowHolder key, NodeFactory resolver) {
        this.key = key;
        this.resolver = resolver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModifierNodeElement2)) return false;
        ModifierNodeElement2 o = (ModifierNodeElement2) other;
        return Equality.areEqual(this.key, o.key) && this.resolver.equals(o.resolver);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.resolver.hashCode();
    }

    @Override
    public final ModifierNode createNode() {
        LayoutModifier modifier = this.resolver.create(this.key);
        SlotNode slotNode = new SlotNode((byte) 0);
        slotNode.node = modifier;
        slotNode.attachChild(modifier);
        return slotNode;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        SlotNode n = (SlotNode) node;
        // Checks the node's kind against 0, the kind createNode gives it.
        Checks.checkKind(n.kind, 0);
        LayoutModifier l = this.resolver.create(this.key);
        // The old child is detached before the new one is attached, so the node never holds two
        // children at once.
        n.detachChild(n.node);
        n.node = l;
        n.attachChild(l);
    }
}
