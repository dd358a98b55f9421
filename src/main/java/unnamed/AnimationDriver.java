/*
 * Holds an animated value together with several int holders and a boolean snapshot state, and
 * answers the et1 and ts1 interface methods from them. The int holders start at the constructor's
 * count, 0, 0 and Integer.MAX_VALUE, and the boolean starts false. Two derived states are built
 * from binders over this instance, and a() and c() read them. The remaining methods delegate to
 * the animated value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.MutatePriority;

public final class AnimationDriver implements et1, ts1 {

    public static final Variant VARIANT;
    public final AnimatedValueState animatedValue;
    public final gd1 activeCount;
    public final gd1 count;
    public final gd1 maxCount;
    public final gd1 pendingCount;
    public final MutableState enabledState;
    public final SharedFlowHolder sharedFlow;
    public final State clippedState;
    public final State visibleState;
    public float lastValue;

    static {
        Variant variant = new Variant(new SelectionSaver(new ValueConverter((byte) 21)), new SelectionSaver((byte) 25), (byte) 7);
        VARIANT = variant;
    }

    public AnimationDriver(int i) {
        this.count = new gd1(i);
        this.activeCount = new gd1(0);
        this.pendingCount = new gd1(0);
        // Structural equality means writing a Boolean equal to the current one is not treated as a
        // change.
        this.enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.sharedFlow = new SharedFlowHolder();
        this.maxCount = new gd1(Integer.MAX_VALUE);
        // The animated value is built with a dispatcher that holds this instance.
        this.animatedValue = new AnimatedValueState(new CallbackDispatcher(this, (byte) 22));
        this.clippedState = ThreadLocalHolders.derivedOf(new SnapshotBinder(this, (byte) 0));
        this.visibleState = ThreadLocalHolders.derivedOf(new SnapshotBinder(this, (byte) 1));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.animatedValue.isActive();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.clippedState.getValue()).booleanValue();
    }

    @Override
    public final float d(float f) {
        return this.animatedValue.toPixels(f);
    }

    @Override
    public final Object e(MutatePriority dispatchers, BinaryFunction binaryFunction, kotlin.coroutines.Continuation completionContinuation) {
        Object measure = this.animatedValue.measure(dispatchers, binaryFunction, completionContinuation);
        // A suspended result is passed through unchanged so the caller suspends; any other result
        // is replaced by rb2.a.
        return measure == uw.COROUTINE_SUSPENDED ? measure : rb2.a;
    }
}
