/*
 * A one-argument callback chosen by kind. Kind 0 asks the owner view's parent to send an
 * accessibility event and returns its boolean answer. Any other kind may register its argument
 * with the owner's snapshot observer, using the owner's dispatcher and a SwitchAction.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.functions.Function1;

public final class ViewEventDispatcher implements Transformer {
	public final byte kind;
	public final ComposeHost owner;

	public ViewEventDispatcher(ComposeHost owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object obj) {
		if (this.kind != 0) {
			qs1 layoutNode = (qs1) obj;
			if (layoutNode.f.contains(layoutNode)) {
				ComposeHost composeHost = this.owner;
				composeHost.view.getSnapshotObserver().motionScheme.observe(layoutNode, composeHost.dispatcher, new SwitchAction(layoutNode, composeHost, (byte) 1));
				return rb2.a;
			}
			return rb2.a;
		}
		AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
		View view = this.owner.view;
		// getParent() must be non-null here; otherwise this throws NullPointerException.
		return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
	}
}
