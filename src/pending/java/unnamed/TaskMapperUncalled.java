package unnamed;

/**
 * TaskMapper's body that no file builds (mode 0: a Binder2 of kind 11 over the capture controller),
 * moved here unchanged in its first-commit text. Only mode 1 is built (SuspendCall, as HandleRequest).
 * This file stays out of the build; TaskMapper throws for mode 0.
 */
public final class TaskMapperUncalled {
	public final CaptureController host;

	public TaskMapperUncalled(final CaptureController host) {
		this.host = host;
	}

	public final Object transform(final Object input) {
		Object result;
			result = new Binder2(host, (byte) 11);
		return result;
	}
}
