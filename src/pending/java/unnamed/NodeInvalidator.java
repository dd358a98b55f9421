/*
 * Merges repeated invalidation requests. The first invalidate queues a method reference to
 * invalidateNodes on the node's pendingUpdates. The invalidated flag then stops any more queueing
 * until that reference runs and clears the flag.
 */
package unnamed;

public final class NodeInvalidator {
    public final NodeOwner owner;
    public final KeyEventHandler2 layoutNode;
    public final NodeSet invalidatedNodes;
    public final NodeSet updatedNodes;
    public boolean invalidated;

    public NodeInvalidator(NodeOwner nodeOwner, KeyEventHandler2 layoutNode) {
		owner = nodeOwner;
		this.layoutNode = layoutNode;
		NodeSet set = SnapshotDefaults.shared;
		invalidatedNodes = new NodeSet();
		updatedNodes = new NodeSet();
	}

	public void invalidate() {
		if (!invalidated) {
			MethodReference reference = new MethodReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 10);
			CallbackList bp = layoutNode.pendingUpdates;
			// The reference is added only when indexOf finds no match, so a pending entry is not
			// duplicated.
			if (bp.indexOf(reference) < 0) {
				bp.add(reference);
			}
			invalidated = true;
		}
	}

	// Run by the queued reference: a later invalidate queues again.
	public void invalidateNodes() {
		invalidated = false;
	}
}
