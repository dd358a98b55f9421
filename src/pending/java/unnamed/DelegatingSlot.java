/*
 * A nested slot that forwards most calls to delegate, or to ContextRegistry.j when delegate is
 * null, while keeping its own start and end observers. The constructor's observers are merged with
 * the delegate's before super runs, and the merged pair, read back from the inherited fields e and
 * f, becomes startEdge and endEdge. B, k, l, r and s throw through unsupportedOperation. c sets
 * the inherited c flag and passes the call on only when isEnd is set.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.ResultKt;

public final class DelegatingSlot extends i11 {
	public final i11 delegate;
	public final boolean isStart;
	public final boolean isEnd;
	public Transformer startEdge;
	public Transformer endEdge;
	public final long createdTime;

	public DelegatingSlot(final i11 delegate, final Transformer startObserver, final Transformer endObserver, final boolean isStart, final boolean isEnd) {
		super(0L, BlendState.i, mergeStartObserver(delegate, startObserver, isStart), mergeEndObserver(delegate, endObserver));
		this.delegate = delegate;
		this.isStart = isStart;
		this.isEnd = isEnd;
		this.startEdge = e;
		this.endEdge = f;
		// Records the value of currentThreadId() at construction.
		this.createdTime = CanvasComposeKt.currentThreadId();
	}

	// The observers handed to super: each merged with the delegate's own (Java runs super first).
	private static Transformer mergeStartObserver(final i11 delegate, final Transformer startObserver, final boolean isStart) {
		TransformDispatcher defaultTransform = ContextRegistry.a;
		Transformer parentStart;
		// Falls back to ContextRegistry.j's observer when there is no delegate or it has none;
		// ContextRegistry.i then combines the new observer with that parent, using isStart as its
		// flag.
		if (delegate == null || (parentStart = delegate.y()) == null) {
			parentStart = ContextRegistry.j.e;
		}

		Transformer mergedStart = ContextRegistry.i(startObserver, parentStart, isStart);
		return mergedStart;
	}

	private static Transformer mergeEndObserver(final i11 delegate, final Transformer endObserver) {
		Transformer parentEnd;
		if (delegate == null || (parentEnd = delegate.i()) == null) {
			parentEnd = ContextRegistry.j.f;
		}

		Transformer mergedEnd = ContextRegistry.j(endObserver, parentEnd);
		return mergedEnd;
	}

	@Override
	public final void B(final f11 other) {
		CanvasComposeUtils.unsupportedOperation();
		throw null;
	}

	@Override
	public final i11 C(final Transformer startObserver, final Transformer endObserver) {
		// Both observers are first merged with this slot's own. Without isStart, a child is opened
		// on the delegate with only the end observer and wrapped in a new DelegatingSlot with
		// isEnd true that carries the merged start observer; with isStart, the delegate receives
		// both.
		Transformer mergedStart = ContextRegistry.i(startObserver, this.startEdge, true);
		Transformer mergedEnd = ContextRegistry.j(endObserver, this.endEdge);
		i11 result;
		if (!this.isStart) {
			i11 nested = this.D().C(null, mergedEnd);
			result = new DelegatingSlot(nested, mergedStart, mergedEnd, false, true);
		} else {
			result = this.D().C(mergedStart, mergedEnd);
		}

		return result;
	}

	public final i11 D() {
		i11 var1;
		i11 var2 = this.delegate;
		if (var2 == null) {
			var1 = ContextRegistry.j;
		} else {
			var1 = var2;
		}

		return var1;
	}

	@Override
	public final void c() {
		c = true;
		// Only a slot that owns its end, such as the wrapper C creates, passes c on to its
		// delegate.
		if (this.isEnd) {
			i11 var2 = this.delegate;
			if (var2 != null) {
				var2.c();
			}
		}
	}

	@Override
	public final BlendState d() {
		return this.D().d();
	}

	@Override
	public final Transformer e() {
		return this.startEdge;
	}

	@Override
	public final boolean f() {
		return this.D().f();
	}

	@Override
	public final long g() {
		return this.D().g();
	}

	@Override
	public final int h() {
		return this.D().h();
	}

	@Override
	public final Transformer i() {
		return this.endEdge;
	}

	@Override
	public final void k() {
		CanvasComposeUtils.unsupportedOperation();
		throw null;
	}

	@Override
	public final void l() {
		CanvasComposeUtils.unsupportedOperation();
		throw null;
	}

	@Override
	public final void m() {
		this.D().m();
	}

	@Override
	public final void n(final FlagHolder2 value) {
		this.D().n(value);
	}

	@Override
	public final void r(final BlendState state) {
		CanvasComposeUtils.unsupportedOperation();
		throw null;
	}

	@Override
	public final void s(final long value) {
		CanvasComposeUtils.unsupportedOperation();
		throw null;
	}

	@Override
	public final void t(final int value) {
		this.D().t(value);
	}

	@Override
	public final Snapshot u(final Transformer startObserver) {
		Transformer mergedStart = ContextRegistry.i(startObserver, this.startEdge, true);
		// Mirrors C: without isStart the delegate's u gets no observer, and ContextRegistry.e
		// wraps the result with the merged start observer.
		return !this.isStart ? ContextRegistry.e(this.D().u(null), mergedStart, true) : this.D().u(mergedStart);
	}

	@Override
	public final ResultKt w() {
		return this.D().w();
	}

	@Override
	public final f11 x() {
		return this.D().x();
	}

	@Override
	public final Transformer y() {
		return this.startEdge;
	}
}
