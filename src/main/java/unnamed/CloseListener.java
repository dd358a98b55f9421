package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A node that writes semantics (Compose's SemanticsModifierNode, node kind 8) under the names its
 * implementers override: the properties are written by whichever of onClose, draw and
 * applyProperties a node overrides, and whether it merges its descendants by isInteractive,
 * mergesDescendants or canScroll; isOpaque is whether it clears them.
 */
public interface CloseListener extends SemanticsModifierNode {
    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        onClose(receiver);
    }

    default void onClose(SemanticsPropertyReceiver receiver) {
        draw(receiver);
    }

    default void draw(SemanticsPropertyReceiver receiver) {
        applyProperties(receiver);
    }

    default void applyProperties(SemanticsPropertyReceiver receiver) {
    }

    @Override
    default boolean getShouldMergeDescendantSemantics() {
        return isInteractive();
    }

    default boolean isInteractive() {
        return mergesDescendants();
    }

    default boolean mergesDescendants() {
        return canScroll();
    }

    default boolean canScroll() {
        return false;
    }

    @Override
    default boolean getShouldClearDescendantSemantics() {
        return isOpaque();
    }

    default boolean isOpaque() {
        return false;
    }
}
