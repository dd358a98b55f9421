/*
 * Stores every argument of one NewDrawingScreensKt.UnitDropdown call and replays that call when
 * apply2 is invoked with a Composer, so the dropdown can be drawn again from the saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;

public final class DrawCommand2 implements BinaryFunction {
   public final ArrayList items;
   public final int count;
   public final String title;
   public final String subtitle;
   public final Modifier icon;
   public final boolean enabled;
   public final String tooltip;
   public final Transformer listener;
   public final int flags;
   public final byte mode;

   public DrawCommand2(
      ArrayList list, int count, String title, String subtitle, Modifier elevation, boolean enabled, String tooltip, Transformer transformer, int flags, int mode
   ) {
      this.items = list;
      this.count = count;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = elevation;
      this.enabled = enabled;
      this.tooltip = tooltip;
      this.listener = transformer;
      // Narrowing keeps only the low bits of mode: 300 is stored as 44.
      this.flags = flags;
      this.mode = (byte)mode;
   }

   @Override
   public final Object apply2(Object receiver, Object arg) {
      // The receiver must be a Composer and arg a non-null Integer; the Integer's value is only
      // null-checked and never read.
      Composer composer = (Composer)receiver;
      ((Integer)arg).getClass();
      // The bit of value 1 is forced on in the stored flags before xf1.K processes them, so stored
      // flags of 4 are passed in as 5.
      int changedFlags = xf1.K(this.flags | 1);
      NewDrawingScreensKt.UnitDropdown(
         this.items,
         this.count,
         this.title,
         this.subtitle,
         this.icon,
         this.enabled,
         this.tooltip,
         this.listener,
         composer,
         changedFlags,
         this.mode
      );
      // Returns rb2.a whatever UnitDropdown did.
      return rb2.a;
   }
}
