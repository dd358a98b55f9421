/*
 * Modifier element whose node is a ListenerBinding2 built from this element. Equality is identity,
 * so a new element instance always counts as different and updateNode runs.
 */
package unnamed;

public final class StrokeNodeElement extends ModifierElement3 {
    public ListenerBinding2 node;
    public ImportSession nodeState;

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode createNode() {
        return new ListenerBinding2(this);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        Checks.verify(((ListenerBinding2) modifierNode).mode, 0);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with identity equality.
        return 234;
    }
}
