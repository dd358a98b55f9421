/*
 * Stores spinner arguments and, in apply2, forwards them with the supplied composer to
 * SpinnerComposables.spinner.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class StyleLambda implements BinaryFunction {
   public final Modifier config;
   public final long color;
   public final float size;
   public final long packedSize;
   public final boolean flag;
   public final float alpha;
   public final int weight;
   public final byte style;

   public StyleLambda(
      Modifier config, long color, float size, long packedSize, int flag, float alpha, int weight, int style
   ) {
      this.config = config;
      this.color = color;
      this.size = size;
      this.packedSize = packedSize;
      // Any nonzero int counts as true, and apply2 turns it back into 1 or 0, so an input of 5
      // reaches spinner as 1.
      this.flag = flag != 0;
      this.alpha = alpha;
      // Narrowing cast: ints outside the byte range wrap.
      this.weight = weight;
      // Only style is narrowed: 258 is stored as 2.
      this.style = (byte)style;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      ((Integer)changed).intValue();
      byte flagValue;
      if (this.flag) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      // Bit 0 of weight is forced on before updateChangedFlags; style is passed unchanged.
      int flags = ResultKt.updateChangedFlags(this.weight | 1);
      SpinnerComposables.spinner(
         this.config, this.color, this.size, this.packedSize, flagValue, this.alpha, (Composer)composer, flags, this.style
      );
      return Unit.INSTANCE;
   }
}
