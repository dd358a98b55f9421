/*
 * Modifier element that places the node it creates into a NodeGroup. create starts a GroupedNode
 * in key's group, and update moves an existing node out of its old group's members into key's;
 * either group may be null.
 */
package unnamed;

final class ElementWrapper extends ModifierNodeElement2 {
    public final NodeGroup key;

    public ElementWrapper(NodeGroup group) {
        this.key = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementWrapper)) {
            return false;
        }
        // Two wrappers are equal when their keys are equal by Equality.areEqual, and hashCode
        // follows key's hash.
        return Equality.areEqual(this.key, ((ElementWrapper) obj).key);
    }

    @Override
    public final LayoutNode create() {
        GroupedNode groupedNode = new GroupedNode();
        groupedNode.group = this.key;
        return groupedNode;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void update(LayoutNode node) {
        GroupedNode groupedNode = (GroupedNode) node;
        NodeGroup previousGroup = groupedNode.group;
        if (previousGroup != null) {
            previousGroup.members.remove(groupedNode);
        }
        NodeGroup newGroup = this.key;
        if (newGroup != null) {
            newGroup.members.add(groupedNode);
        }
        groupedNode.group = newGroup;
    }
}
