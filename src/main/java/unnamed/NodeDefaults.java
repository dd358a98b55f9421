package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node's companion under the name the panels read it by before they open a node.
 */
public final class NodeDefaults {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
