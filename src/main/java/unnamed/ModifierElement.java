/*
 * Modifier element that creates and updates a GestureExclusionNode whose exclusionRect is the
 * given callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierElement extends BaseModifier {
    public final Function1 callback;

    public ModifierElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode createNode() {
        GestureExclusionNode node = new GestureExclusionNode((byte) 1);
        node.exclusionRect = this.callback;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        GestureExclusionNode gestureExclusionNode = (GestureExclusionNode) node;
        // The node is asked to update through its mode before the new callback is swapped in.
        NodeUpdates.requestUpdate(gestureExclusionNode.mode, 1);
        gestureExclusionNode.exclusionRect = this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModifierElement) {
                ModifierElement element = (ModifierElement) other;
                // Callbacks are compared by identity, so two elements holding equal but distinct
                // callback objects count as different.
                return this.callback == element.callback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
