package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * The app's name for a part of a modifier chain, Compose's DelegatableNode: every Modifier.Node
 * (ModifierNode and its subclasses) is one.
 */
public interface ModifierPart extends DelegatableNode {
}
