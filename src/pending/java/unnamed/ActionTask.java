/*
 * runAction calls the action field, so it must be assigned before any call.
 */
package unnamed;

public final class ActionTask extends NodeProviderAdapter {
	public Action action;

	public ActionTask(ComposeHelpers2 owningView) {
		super(owningView);
	}

	@Override
	public final void runAction() {
		action.run();
	}
}
