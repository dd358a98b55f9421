/*
 * Modifier element that creates a NodeImpl wrapping itself; two elements are equal only when they
 * are the same instance, and every element has hash 234.
 */
package unnamed;

public final class ModifierNodeElement extends ModifierNodeElement2 {

    public NodeImpl node;
    public SuspendingAwaiter nodeState;

    public ModifierNodeElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }


    @Override
    public final LayoutNode createNode() {
        return new NodeImpl(this);
    }

    @Override
    public final void updateNode(LayoutNode element) {
        NodeImpl nodeImpl = (NodeImpl) element;
    }
}
