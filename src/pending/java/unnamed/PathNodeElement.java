/*
 * Modifier element that carries a ToolbarRequester and three callbacks into a StyleResolverState
 * node. createNode builds the node from them. updateNode reuses an existing node by moving the
 * requester link to it and copying the callbacks over. equals and hashCode compare and combine the
 * same four fields.
 */
package unnamed;

final class PathNodeElement extends ModifierElement3 {
    public final ToolbarRequester nodeState;
    public final Transformer onClick;
    public final MenuCoroutine interactionSource;
    public final Transformer onLongClick;

    public PathNodeElement(ToolbarRequester h, Transformer click, MenuCoroutine is, Transformer longClick) {
        this.nodeState = h;
        this.onClick = click;
        this.interactionSource = is;
        this.onLongClick = longClick;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj)
            return true;
        if (obj instanceof PathNodeElement) {
            PathNodeElement e = (PathNodeElement) obj;
            ToolbarRequester to = e.nodeState;
            // All four fields are compared by reference, so elements with distinct but equal
            // callbacks count as different.
            if (this.nodeState == to && this.onClick == e.onClick && this.interactionSource == e.interactionSource
                    && this.onLongClick == e.onLongClick) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final ModifierNode createNode() {
        return new StyleResolverState(this.nodeState, this.onClick, this.interactionSource, this.onLongClick);
    }

    @Override
    public final int hashCode() {
        int hashCode2 = this.nodeState.hashCode();
        // The hash is ((nodeState*31 + onClick)*31 + interactionSource-or-0)*31 + onLongClick;
        // with hashes 1, 2, null and 3 that gives 31716.
        return this.onLongClick.hashCode()
                + ((((this.onClick.hashCode() + (hashCode2 * 31)) * 31) + (this.interactionSource != null
                        ? this.interactionSource.hashCode()
                        : 0))
                        * 31);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        StyleResolverState ob = (StyleResolverState) modifierNode;
        // The old requester's host is cleared before relinking, so it no longer points at this
        // node.
        ob.holder.host = null;
        ToolbarRequester to = this.nodeState;
        ob.holder = to;
        to.host = ob;
        // The state becomes 3 when the node is attached and 2 otherwise.
        to.state = ob.attached ? 3 : 2;
        ob.pointerInput = this.onClick;
        ob.keyProvider = this.interactionSource;
        ob.cache = this.onLongClick;
    }
}
