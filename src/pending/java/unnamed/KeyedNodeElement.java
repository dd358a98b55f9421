/*
 * Modifier element keyed by an ElementKey: it creates a vr0 node of byte kind 1 that holds the
 * key, and on update it checks the node's s against 1 before storing the key again.
 */
package unnamed;

final class KeyedNodeElement extends ModifierElement3
{
    public final ElementKey key;

    public KeyedNodeElement(final ElementKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        final KeyedNodeElement other;
        if (o instanceof KeyedNodeElement) {
            other = (KeyedNodeElement)o;
        }
        else {
            other = null;
        }
        // Equality goes through in0.v on the keys, and hashCode uses only the key.
        return other == null ? false : in0.v(this.key, other.key);
    }

    @Override
    public final ModifierNode createNode() {
        final vr0 node = new vr0((byte)1);
        node.t = this.key;
        return node;
    }

    @Override
    public final void updateNode(final ModifierNode modifierNode) {
        final vr0 node = (vr0)modifierNode;
        Checks.verify(node.s, 1);
        node.t = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
