package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The restorable state of a selectable text area (ValueConverter kind 27 restores it): the
 * annotated texts it shows and the selection over them (a RangeSpan), or null while nothing is
 * selected. Both are snapshot state, so what shows them recomposes when they change.
 */
public final class Holder {
    public final MutableState annotations =
            SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState span =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
