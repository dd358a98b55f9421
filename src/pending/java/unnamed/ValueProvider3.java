/*
 * Each call to getValue returns the result of p() on the Composer given at construction, and the
 * stored mode byte does not change that result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ValueProvider3 implements Action {
   public final byte mode;
   public final Composer source;

   public ValueProvider3(Composer source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object getValue() {
      // Both modes return the same value from source.p().
      return this.mode != 0 ? this.source.p() : this.source.p();
   }
}
