/*
 * Node element whose createNode returns the owner's existing node instead of building one.
 */
package unnamed;

public final class OwnerBoundKey extends NodeElement {
    public final NodeOwner owner;

    public OwnerBoundKey(final NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality is identity only, while hashCode follows the owner's node. Two keys for one
        // owner therefore hash alike but stay unequal.
        return o == this;
    }

    @Override
    public final ElementNode createNode() {
        return this.owner.node;
    }

    // Only checks the node's type; there is nothing to update.
    @Override
    public final void updateNode(final ElementNode node) {
        OwnerNode ownerNode = (OwnerNode) node;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }
}
