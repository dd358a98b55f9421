/*
 * Wraps a platform WindowInsets through the InsetsConsumer base, whose field c is the wrapped
 * object. The consume methods forward to c and rewrap the result with no extra data. Stable insets
 * are read from c once and then cached; the copying constructor carries that cache over.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends InsetsConsumer {
	/**
	 * Null until getStableInsets first runs, then holds the cached four-sided value.
	 */
	public Insets stableInsets = null;

	public StableInsetsConsumer(WindowInsetsCompat2 compat2, WindowInsets insets) {
		super(compat2, insets);
	}

	public StableInsetsConsumer(WindowInsetsCompat2 compat2, StableInsetsConsumer consumer) {
		super(compat2, consumer);
		// Shares the already computed stable insets, so the copy does not read them again.
		stableInsets = consumer.stableInsets;
	}

	@Override
	public WindowInsetsCompat2 consumeStableInsets() {
		return WindowInsetsCompat2.wrap(c.consumeStableInsets(),null);
	}

	@Override
	public WindowInsetsCompat2 consumeSystemWindowInsets() {
		return WindowInsetsCompat2.wrap(c.consumeSystemWindowInsets(),null);
	}

	@Override
	public boolean isConsumed() {
		return c.isConsumed();
	}

	@Override
	public final Insets getStableInsets() {
		// Built on first call from the four stable edges of c; later calls return the same object.
		if (stableInsets == null) {
			stableInsets =
					Insets.c(
							c.getStableInsetLeft(),
							c.getStableInsetTop(),
							c.getStableInsetRight(),
							c.getStableInsetBottom());
		}
		return stableInsets;
	}
}
