/*
 * Adds this node to its element's registry in S0 and removes it again in T0.
 */
package unnamed;

public final class ElementNode extends j61 implements AttachableNode {
    public Releaser element;

    @Override
    public final void S0() {
        element.registry.register(this);
    }

    @Override
    public final void T0() {
        element.registry.unregister(this);
    }
}
