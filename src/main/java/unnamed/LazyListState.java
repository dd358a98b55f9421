package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Several small state holders under one name; owner is the kind it was made as. Kind 10 is a
 * transition state (Compose's MutableTransitionState): currentState is the state shown now,
 * targetState the one it goes to, both starting at the initial value (the drop-down menu in
 * DialogContainer starts hidden). The item content of a lazy list (LazyListMeasureLambda 19) reads
 * itemProvider.
 */
public final class LazyListState {
    public final byte owner;
    public final MutableState currentState;
    public final MutableState targetState;
    public Object itemProvider;

    public LazyListState(Object initial, byte kind) {
        this.owner = kind;
        this.currentState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.targetState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

}
