/*
 * Singleton node element that equals only itself, hashes to a fixed constant, and creates a
 * DefaultNode delegating to a new DelegateSpec.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

final class DefaultElement extends NodeElement {
    public static final DefaultElement INSTANCE = new DefaultElement();

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final ElementNode create() {
        DelegatingNode node = new DefaultNode();
        node.delegate(new DelegateSpec(2, null, 10));
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        // Only the cast runs, so passing a node of another type throws ClassCastException.
        DefaultNode defaultNode = (DefaultNode) node;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }

    public DefaultElement() {}
}
