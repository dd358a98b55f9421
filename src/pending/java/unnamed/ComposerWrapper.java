package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposerWrapper implements ItemSource3, jw {
	/**
	 * Every instance returns this one shared marker from getKey.
	 */
	public static final LayoutKind keyMarker = new LayoutKind((byte) 25);
	public final Composer composer;

	public ComposerWrapper(Composer composer) {
		this.composer = composer;
	}

	@Override
	public final List itemsAt(Integer integer) {
		return composer.O();
	}

	@Override
	public final boolean isEmpty() {
		return composer.C;
	}

	@Override
	public final kw getKey() {
		return keyMarker;
	}

	@Override
	public final lw k(lw p0) {
		return JsonBuilder.T(this, p0);
	}

	@Override
	public final jw l(kw p0) {
		return JsonBuilder.H(this, p0);
	}

	@Override
	public final Object q(BinaryFunction operation, Object initial) {
		// Folds by applying operation once, to initial and this wrapper.
		return operation.apply2(initial, this);
	}

	@Override
	public final lw u(kw key) {
		return JsonBuilder.N(this, key);
	}
}
