/*
 * Runs a step action when invoked: whatever the mode byte holds, the call advances the target
 * StepSelector by one through CanvasHelpers2.incrementBy and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ByteSelectedAction implements Action {
   /**
    * Picks the switch branch in invoke and is fixed at construction.
    */
   public final byte mode;
   public final StepSelector target;

   public ByteSelectedAction(StepSelector target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      StepSelector target = this.target;
      // Cases 0 through 6 and the default all make the same call, so a mode outside 0 to 6 behaves
      // exactly like a listed one.
      switch (mode) {
         case 0:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 1:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 2:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 3:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 4:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 5:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         case 6:
            CanvasHelpers2.incrementBy(target, 1);
            break;
         default:
            CanvasHelpers2.incrementBy(target, 1);
            break;
      }

      return unit;
   }
}
