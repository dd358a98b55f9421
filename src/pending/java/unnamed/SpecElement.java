/*
 * Modifier element holding a spec function: create builds a SpecNode with it, update copies it
 * onto an existing node, and equality and hashing follow the function's identity and hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class SpecElement extends ModifierNodeElement2 {
    public final Function1 spec;

    public SpecElement(Function1 spec) {
        this.spec = spec;
    }

    @Override
    public final j61 create() {
        SpecNode node = new SpecNode();
        node.spec = this.spec;
        return node;
    }

    @Override
    public final void update(j61 node) {
        // The cast means update accepts only SpecNode instances.
        SpecNode specNode = (SpecNode) node;
        specNode.spec = this.spec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SpecElement)) {
            return false;
        } else {
            Function1 otherSpec = ((SpecElement) object).spec;
            return this.spec == otherSpec;
        }
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode();
    }
}
