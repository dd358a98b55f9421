/*
 * Property delegate whose read ignores the given CompositionLocalMap and returns whatever the
 * LazyValue built from the constructor's Action holds.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class DelegatedState implements PropertyDelegate {
   public final LazyValue lazyValue;

   public DelegatedState(Action action) {
      this.lazyValue = new LazyValue(action);
   }

   @Override
   public final Object read(CompositionLocalMap map) {
      return this.lazyValue.getValue();
   }
}
