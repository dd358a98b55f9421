/*
 * Builds and updates OwnerNode instances that hold a Callback. g() creates a node carrying the
 * callback. h() copies the callback onto an existing node and then passes that node to up1.A.
 */
package unnamed;

public final class OwnerModifierElement extends p61 {

    public final Callback owner;

    public OwnerModifierElement(Callback callback) {

        this.owner = callback;

    }

    @Override // java.lang.Object

    public final boolean equals(Object other) {

        // Two elements are equal only when they hold the very same Callback instance.
        return this == other || ((other instanceof OwnerModifierElement) && this.owner == ((OwnerModifierElement) other).owner);

    }

    @Override // unnamed.p61

    public final j61 g() {

        OwnerNode parent = new OwnerNode();

        parent.owner = this.owner;

        return parent;

    }

    @Override // unnamed.p61

    public final void h(j61 parent) {

        OwnerNode element = (OwnerNode) parent;

        element.owner = this.owner;

        up1.A(element);

    }

    @Override // java.lang.Object

    public final int hashCode() {

        return this.owner.hashCode();

    }

}
