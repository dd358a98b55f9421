/*
 * Holder with two setups: the boolean constructor creates two snapshot states, the value seeded
 * from the argument and the flag false, and leaves buffer null; the no-argument constructor sets
 * maxWidth to 300 and creates buffer, leaving both states null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueHolder implements ValueProvider2 {
    public final MutableState valueState;
    public final MutableState flagState;
    public short maxWidth;
    public final IntObjectMap buffer;

    public ValueHolder(boolean initial) {
        this.valueState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(initial), SnapshotStateKt.structuralEqualityPolicy());
        this.flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.buffer = null;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue() {
        return this;
    }

    public ValueHolder() {
        super();
        maxWidth = 300;
        IntObjectMap defaults = SpecDefaults.defaultSpec;
        this.buffer = new IntObjectMap();
        this.valueState = null;
        this.flagState = null;
    }

    /**
     * Uses buffer, so call it only on instances built with the no-argument constructor; it files a
     * new kind-3 ViewStateHolder under viewType and returns it.
     */
    public final ViewStateHolder addItem(Float value, int viewType) {
        var spec = MotionTokens.defaultSpec;
        var holder = new ViewStateHolder(spec, value, (byte) 3);
        buffer.put(viewType, holder);
        return holder;
    }
}
