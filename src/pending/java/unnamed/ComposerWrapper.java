package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;

import java.util.List;

/**
 * Adapts a Composer to ItemSource3 and serves as a coroutine context element, handing context
 * combination and lookup to static JsonBuilder helpers.
 */
public final class ComposerWrapper implements ItemSource3, CoroutineElement {
	/**
	 * Every instance returns this one shared marker from getKey.
	 */
	public static final LayoutKind keyMarker = new LayoutKind((byte) 25);
	/**
	 * Set once by the constructor; itemsAt and isEmpty read it on every call.
	 */
	public final Composer composer;

	public ComposerWrapper(Composer composer) {
		this.composer = composer;
	}

	/**
	 * The integer argument is ignored, so every call returns composer.O(), whatever index is
	 * passed.
	 */
	@Override
	public final List itemsAt(Integer integer) {
		return composer.O();
	}

	@Override
	public final boolean isEmpty() {
		// Reads the composer's C flag at call time, so the result follows later changes to it.
		return composer.C;
	}

	@Override
	public final CoroutineKey getKey() {
		return keyMarker;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext p0) {
		return JsonBuilder.plusContext(this, p0);
	}

	/**
	 * Passes this wrapper and the key to a JsonBuilder helper, as plus and minusKey do.
	 */
	@Override
	public final CoroutineElement get(CoroutineKey p0) {
		return JsonBuilder.getElement(this, p0);
	}

	@Override
	public final Object fold(BinaryFunction operation, Object initial) {
		// Folds by applying operation once, to initial and this wrapper.
		return operation.apply2(initial, this);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineKey key) {
		return JsonBuilder.minusKeyElement(this, key);
	}
}
