/*
 * Modifier element whose node tracks the shared lifecycle callback and, when that callback
 * changes, copies new insets from its palette state and refreshes.
 */
package unnamed;

final class PaletteNodeElement extends ModifierElement3 {

	@Override
	public final boolean equals(Object object) {
		// Every instance equals every other, which matches hashCode, since that depends only on
		// the shared callback.
		return this == object || object instanceof PaletteNodeElement;
	}

	@Override
	public final ModifierNode createNode() {
		LifecycleCallback localLifecycleCallback = AppDispatchers.CALLBACK;
		MutablePromise mutablePromise = Ranges.PROMISE;
		LifecycleFragment lifecycleCallbackNode = new LifecycleFragment(mutablePromise);
		lifecycleCallbackNode.provider = localLifecycleCallback;
		return lifecycleCallbackNode;
	}

	@Override
	public final void updateNode(ModifierNode modifierNode) {
		LifecycleFragment lifecycleCallbackNode = (LifecycleFragment) modifierNode;
		LifecycleCallback localUpdate = AppDispatchers.CALLBACK;
		// Nothing happens unless the callback changed; even then refresh runs only when the state
		// exists and its insets differ from the node's.
		if (lifecycleCallbackNode.provider != localUpdate) {
			lifecycleCallbackNode.provider = localUpdate;
			PaletteState state = lifecycleCallbackNode.state;
			if (state != null) {
				InsetsNode insets = state.insets;
				if (!StringUtils.areEqual(insets, lifecycleCallbackNode.insets)) {
					lifecycleCallbackNode.insets = insets;
					lifecycleCallbackNode.refresh();
				}
			}
		}
	}

	@Override
	public final int hashCode() {
		return AppDispatchers.CALLBACK.hashCode();
	}

	public PaletteNodeElement() {
	}
}
