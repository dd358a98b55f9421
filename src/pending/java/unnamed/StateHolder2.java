/*
 * Holds a snapshot state that starts at a zero PackedSize and only counts structurally unequal
 * writes as changes, together with a new StateTracker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder2 implements ValueHolder {

   public final MutableState state;
   public final StateTracker tracker;

   public StateHolder2() {

      this.state = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
      this.tracker = new StateTracker();
   }
}
