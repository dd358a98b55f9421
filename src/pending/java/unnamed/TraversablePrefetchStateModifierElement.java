/*
 * Modifier element that carries a PrefetchState onto a PrefetchStateNode. createNode builds a node
 * with mode 1 that holds the state. update writes the current state into an existing node after
 * Checks.requireFlags checks the node's flags against 1. Equality, hashCode and toString depend
 * only on prefetchState, so two elements with equal states are equal and hash alike.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ModifierElement3 {

    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        super();
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object o) {
        boolean res = true;
        if (this != o) {
            TraversablePrefetchStateModifierElement other;
            res = false;
            if (o instanceof TraversablePrefetchStateModifierElement) {
                other = (TraversablePrefetchStateModifierElement) o;
                // The prefetch states are compared through StringUtils.equalsValue rather than by
                // reference.
                return StringUtils.equalsValue(this.prefetchState, other.prefetchState) ? true : false;
            }
        }
        return res;
    }

    @Override
    public final ModifierNode createNode() {

        final PrefetchStateNode node = new PrefetchStateNode((byte)1);
        node.prefetchState = this.prefetchState;

        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {

        PrefetchStateNode node = (PrefetchStateNode)modifierNode;
        Checks.requireFlags(node.flags, 1);
        node.prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        int h = this.prefetchState.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("TraversablePrefetchStateModifierElement(prefetchState=");
        s.append(this.prefetchState);
        s.append(")");
        return s.toString();
    }
}
