/*
 * Composable body for a shortcut hint: kind 0 shows the shortcut's text as a plain label, any
 * other kind as a label chip that also gets "shortcut-gesture-" plus that text. Both branches run
 * the usual Compose skip check on the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ShortcutHintFunction implements BinaryFunction {
   public final byte kind;
   public final Object shortcut;

   public ShortcutHintFunction(Object shortcut, byte kind) {
      this.kind = kind;
      this.shortcut = shortcut;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      Object shortcut = this.shortcut;
      if (kind != 0) {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // Low two bits of changed equal to 2 mean the inputs are unchanged, and when
         // shouldExecute returns false the composer jumps to the group end instead of emitting.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PanelRenderer2.labelChip(shortcut.toString(), "shortcut-gesture-" + shortcut, null, null, 0L, false, null, composer, 0, 124);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.drawLabel(shortcut.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
      }

      return unit;
   }
}
