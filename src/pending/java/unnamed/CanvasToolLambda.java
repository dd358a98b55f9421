/*
 * Deferred composable call that renders one tool row on a canvas host. Invoking it with a composer
 * forwards the captured label, selection state, paddings and style to UiHelpers.toolRow. Both
 * kinds take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasToolLambda implements Function2 {
   public final short flags;
   public final CanvasHost canvasHost;

   public final String label;
   public final byte kind;
   public final boolean selected;
   public final float paddingStart;
   public final float paddingEnd;
   public final ToolStyle style;

   public CanvasToolLambda(CanvasHost canvasHost, String label, boolean selected, float paddingStart, float paddingEnd, ToolStyle style, int flags, byte kind) {
      this.kind = kind;
      this.canvasHost = canvasHost;
      this.label = label;
      this.selected = selected;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.style = style;
      // Narrowing to short drops bits above 16, so for example 0x10001 is stored as 1.
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      Composer currentComposer = (Composer)composer;
      // The changed argument is not used; only the captured flags reach toolRow, with bit 0 set
      // first. For example, flags 4 becomes 5 before RecomposeFlags.update.
      int constantValue = flags | 1;

      if (kind != 0) {
         int updatedFlags = RecomposeFlags.update(constantValue);
         UiHelpers.toolRow(canvasHost, label, selected, paddingStart, paddingEnd, style, currentComposer, updatedFlags);
      } else {
         int updatedFlags = RecomposeFlags.update(constantValue);
         UiHelpers.toolRow(canvasHost, label, selected, paddingStart, paddingEnd, style, currentComposer, updatedFlags);
      }

      return unit;
   }
}
