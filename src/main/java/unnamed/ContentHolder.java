/*
 * On activation builds a TraversalNode around an ActionHandler2 that combines a SwitchFunction on
 * this holder with source, attaches it and keeps it in handle, which onDeactivate detaches again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentHolder extends oy {
	public Function1 listener;
	public DragListener source;
	public TraversalNode handle;

	@Override
	public final void onActivate() {
		TraversalNode traversalNode = new TraversalNode(new ActionHandler2(new SwitchFunction(this, (byte) 22), this.source, (byte) 24), 1);
		attachNode(traversalNode);
		this.handle = traversalNode;
	}

	@Override
	public final void onDeactivate() {
		TraversalNode traversalNode = this.handle;
		detachNode(traversalNode);
	}
}
