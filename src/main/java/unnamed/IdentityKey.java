/*
 * Modifier element whose node is the existing drag session held by its DragEventHandler.
 * createNode hands back that session instead of building a new node.
 */
package unnamed;

public final class IdentityKey extends ModifierElement3 {
    public final DragEventHandler $dragAndDropManager;

    public IdentityKey(DragEventHandler dragEventHandler) {
        this.$dragAndDropManager = dragEventHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by reference only. Two elements around the same handler therefore never
        // compare equal, even though their hash codes match.
        return obj == this;
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        return this.$dragAndDropManager.dragSession;
    }

    @Override // unnamed.ModifierElement3
    public final void setKey(ModifierNode modifierNode) {
        TraversalNode node = (TraversalNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return this.$dragAndDropManager.dragSession.hashCode();
    }
}
