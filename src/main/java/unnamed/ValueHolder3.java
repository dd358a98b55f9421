/*
 * Holds a font weight spec, built from the constructor's weight, in Compose snapshot state so
 * reads through getValue are observed. Under structural equality, writing an equal spec counts as
 * no change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueHolder3 implements ValueProvider {
   public final MutableState lazyValue;

   public ValueHolder3(int weight) {
      this.lazyValue = SnapshotStateKt.mutableStateOf(new FontWeightSpec(weight, (byte) 8), SnapshotStateKt.structuralEqualityPolicy());
   }

   /** The current value: the weight held in the state. */
   @Override
   public final Object getValue() {
      return this.lazyValue.getValue();
   }
}
