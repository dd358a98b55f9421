/*
 * A modifier element that carries one KeyHandler and installs it on a KeyHandlerNode. createNode
 * stores the handler on a new node, and updateNode moves an existing node from its old handler's
 * listener to the new one. Two elements are equal when their handlers compare equal through
 * StringUtils.equal. The hash is the handler's own hash, which needs data to be non-null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class NodeElement2 extends ModifierElement3 {
    public final KeyHandler data;

    public NodeElement2(KeyHandler keyHandler) {
        this.data = keyHandler;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof NodeElement2) &&
               StringUtils.equal(this.data, ((NodeElement2) object).data);
    }

    @Override
    public final ModifierNode createNode() {
        KeyHandlerNode node = new KeyHandlerNode();
        // The handler is only stored here. Registration with its listener happens in updateNode.
        node.attachment = this.data;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        KeyHandlerNode handlerNode = (KeyHandlerNode) node;

        // Detaching from the old listener before attachment is overwritten keeps the node from
        // staying registered with a handler it no longer points to. A null on either side skips
        // that half of the swap.
        KeyHandler currentHandler = handlerNode.attachment;
        if (currentHandler != null) {
            currentHandler.listener.detach(handlerNode);
        }

        KeyHandler newHandler = this.data;
        if (newHandler != null) {
            newHandler.listener.attach(handlerNode);
        }

        handlerNode.attachment = newHandler;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
