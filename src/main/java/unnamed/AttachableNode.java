package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierNode;

/**
 * The app's name for Compose's FocusRequesterModifierNode: the node (ElementNode) that a focus
 * requester (Releaser) registers while it is attached.
 */
public interface AttachableNode extends FocusRequesterModifierNode {
}
