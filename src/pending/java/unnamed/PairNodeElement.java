/*
 * A modifier element that holds two Transformers. It creates a PairNode with them in s and t, and
 * on update it writes the current pair into an existing PairNode.
 */
package unnamed;

final class PairNodeElement extends ModifierElement3 {
    public final Transformer first;
    public final Transformer second;

    public PairNodeElement(Transformer transformer, Transformer transformer2) {
        this.first = transformer;
        this.second = transformer2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairNodeElement)) {
            return false;
        }
        PairNodeElement pairNodeElement = (PairNodeElement) other;
        // The Transformers are compared by reference; equal references always have equal hashCode
        // values, so hashCode stays consistent with this method.
        return this.first == pairNodeElement.first && this.second == pairNodeElement.second;
    }

    @Override
    public final int hashCode() {
        Transformer transformer = this.first;
        int iHashCode = (transformer != null ? transformer.hashCode() : 0) * 31;
        Transformer transformer2 = this.second;
        return iHashCode + (transformer2 != null ? transformer2.hashCode() : 0);
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        PairNode node = new PairNode();
        node.s = this.first;
        node.t = this.second;
        return node;
    }

    @Override // unnamed.ModifierElement3
    public final void update(ModifierNode node) {
        PairNode pairNode = (PairNode) node;
        // The node must be a PairNode, or the cast throws. Both fields are overwritten even when
        // they have not changed.
        pairNode.s = this.first;
        pairNode.t = this.second;
    }
}
