/*
 * Modifier element that creates a kind-2 DisplayingDisappearingItemsNode pointing at a
 * ColorUiSession and, on update, moves that node to a new session. Elements compare and hash by
 * that session.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends ModifierElement3 {
    public final ColorUiSession animator;

    public DisplayingDisappearingItemsElement(ColorUiSession colorUiSession) {
        this.animator = colorUiSession;
    }

    public final ModifierNode createNode() {
        ColorUiSession colorUiSession = this.animator;
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = new DisplayingDisappearingItemsNode((byte) 2);
        displayingDisappearingItemsNode.target = colorUiSession;
        return displayingDisappearingItemsNode;
    }

    public final void updateNode(ModifierNode node) {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) node;
        // Confirms the node is of kind 2, the kind createNode builds, before target is cast to
        // ColorUiSession.
        Checks.requireKind(displayingDisappearingItemsNode.kind, 2);
        ColorUiSession current = (ColorUiSession) displayingDisappearingItemsNode.target;
        ColorUiSession colorUiSession = this.animator;
        // Nothing changes when the session is the same or the node's owner is not attached; in the
        // second case target keeps the old session.
        if (StringUtils.areEqual(current, colorUiSession) || !displayingDisappearingItemsNode.owner.isAttached) {
            return;
        }
        ColorUiSession previous = (ColorUiSession) displayingDisappearingItemsNode.target;
        // The old session drains its pending work and drops its node link before the new session
        // takes the node and becomes its target.
        previous.drainPending();
        previous.attachedNode = null;
        colorUiSession.getClass();
        colorUiSession.attachedNode = displayingDisappearingItemsNode;
        displayingDisappearingItemsNode.target = colorUiSession;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisplayingDisappearingItemsElement) && StringUtils.areEqual(this.animator, ((DisplayingDisappearingItemsElement) obj).animator);
    }

    public final int hashCode() {
        return this.animator.hashCode();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }
}
