package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Two observable flags that start at the same value: state, and job (set while a job runs). A
 * holder counts as busy while either is true.
 */
public final class BoolState {
    public final MutableState state;
    public final MutableState job;

    public BoolState(Boolean initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.job = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
