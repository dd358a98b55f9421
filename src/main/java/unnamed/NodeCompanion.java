package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node's companion (the source of its constructor and setters) under the name the
 * switcher composables read it by before they open a node.
 */
public final class NodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
