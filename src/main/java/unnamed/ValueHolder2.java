package unnamed;

import androidx.compose.ui.node.TraversableNode;

public interface ValueHolder2 extends ny, TraversableNode {
    Object getValue();

    /** The key that a traversal of nodes of the same kind matches: getValue. */
    @Override
    default Object getTraverseKey() {
        return getValue();
    }
}
