/*
 * Maps a Long input to Native.inspectionTask, paired with the host's captureId as read at call
 * time. Any nonzero mode takes this path, and an input that is not a Long fails the cast.
 */
package unnamed;

import art.capycanvas.Native;

public final class TaskMapper implements Transformer {
	public final byte mode;
	public final CaptureController host;

	public TaskMapper(final CaptureController host, final byte mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final Object transform(final Object input) {
		byte mode = this.mode;
		CaptureController host = this.host;
		Object result;
		if (mode != 0) {
			result = Native.inspectionTask((Long) input, host.captureId);
		} else {
			// Built by nothing (mode 0): its body stands in TaskMapperUncalled.
			throw new IllegalStateException("TaskMapper mode " + mode + " is built by nothing");
		}

		return result;
	}
}
