/*
 * Composable callback that redraws the bubble canvas: apply2 casts its first argument to the
 * Composer, ignores the second, calls BubbleUiKt.drawBubbleCanvas for the target with flags from
 * updateChangedFlags(1), and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ModifierAction implements BinaryFunction {
   public final byte mode;
   public final BubbleGestureController target;

   public ModifierAction(BubbleGestureController target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object apply2(Object composerArg, Object flagsArg) {
      Unit unit = Unit.INSTANCE;
      byte mode = this.mode;
      BubbleGestureController target = this.target;
      Composer composer = (Composer)composerArg;
      // Both branches make the same call, so mode has no effect on the result.
      if (mode != 0) {
         BubbleUiKt.drawBubbleCanvas(target, composer, ResultKt.updateChangedFlags(1));
      } else {
         BubbleUiKt.drawBubbleCanvas(target, composer, ResultKt.updateChangedFlags(1));
      }

      return unit;
   }
}
