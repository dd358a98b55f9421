/*
 * Action that returns playback.r in mode 0; any other mode resolves a result from playback.X and
 * returns null whenever one of its checks fails.
 */
package unnamed;

public final class FocusedNodeResolver implements Action {
	public final byte mode;
	public final Playback playback;

	public FocusedNodeResolver(Playback playback, byte mode) {
		this.mode = mode;
		this.playback = playback;
	}

	@Override
	public final Object run() {
		byte mode = this.mode;
		Playback playback = this.playback;
		Object result;
		if (mode != 0) {
			ge0 focusTarget = playback.X;
			if (!focusTarget.e_2.r) {
				result = null;
			} else {
				ce0 focusState = focusTarget.e1();
				if (!focusState.a()) {
					result = null;
				} else {
					// When focusState.b() holds, the target itself is asked via c1(null);
					// otherwise the focus owner's g() node is asked, with ContextUtils.y0 of the
					// target.
					if (focusState.b()) {
						result = focusTarget.c1(null);
					} else {
						ge0 focused = ((qd0) ContextUtils.A0(focusTarget).getFocusOwner()).g();
						if (focused == null) {
							result = null;
						} else {
							result = focused.c1(ContextUtils.y0(focusTarget));
						}
					}
				}
			}
		} else {
			result = playback.r;
		}
		return result;
	}
}
