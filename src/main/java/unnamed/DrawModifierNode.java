package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * Receives the cursor describing this node's updated layout.
 */
public interface DrawModifierNode extends LayoutModifier, LayoutAwareModifierNode {
    void onLayoutChanged(Cursor2 cursor);

    /** The layout pass places the node (Compose's onPlaced): its coordinates go on as the cursor. */
    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        onLayoutChanged(DrawScope2.of(coordinates));
    }
}
