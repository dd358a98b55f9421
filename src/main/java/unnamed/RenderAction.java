/*
 * A one-argument Lambda that places target on the rf1 passed to transform at offset (0, 0) through
 * rf1.h, and returns rb2.a. Modes 0, 1 and any other value make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RenderAction extends Lambda implements Transformer {
	public final byte mode;
	public final LayoutBox target;

	public RenderAction(final LayoutBox target, final byte mode) {
		super(1);
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object transform(final Object input) {
		Unit result = rb2.a;
		LayoutBox target = this.target;
		byte mode = this.mode;
		if (mode != 0) {
			if (mode != 1) {
				rf1.h((rf1)input, target, 0, 0);
			} else {
				rf1.h((rf1)input, target, 0, 0);
			}
		} else {
			rf1.h((rf1)input, target, 0, 0);
		}

		return result;
	}
}
