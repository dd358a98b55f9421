/*
 * Snapshot-backed state holding a current value, an offset and a visibility flag; reset returns
 * those three to null, 0 and false, while bounds keeps its value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public final MutableState current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final FloatState offset = new FloatState(0.0F);
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public Rect2 bounds = Rect2.EMPTY;

    public final void reset() {
        current.setValue(null);
        offset.setFloat(0.0F);
        visible.setValue(Boolean.FALSE);
    }

    public final boolean isVisible() {
        return (Boolean) visible.getValue();
    }
}
