/*
 * Two-argument callback that calls ContextUtils.actionButtonLabel with its seven captured values,
 * the Composer passed as first argument and the adjusted flags and mask, then returns Unit; the
 * second argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DrawBatchFunction implements BinaryFunction {
   public final Action provider;
   public final Modifier content;
   public final boolean enabled;
   public final ShapeFactory modifier;
   public final StyleSpec composer;
   public final ElementKey density;
   public final ContentSlot scope;
   public final int flags;
   public final short mask;

   public DrawBatchFunction(Action provider, Modifier content, boolean enabled, ShapeFactory modifier, StyleSpec composer, ElementKey density, ContentSlot scope, int flags, int mask) {
      this.provider = provider;
      this.content = content;
      this.enabled = enabled;
      this.modifier = modifier;
      this.composer = composer;
      this.density = density;
      this.scope = scope;
      this.flags = flags;
      // Narrowing keeps only the low 16 bits, so a mask of 0x1FFFF is stored as -1.
      this.mask = (short)mask;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      Composer current = (Composer)first;
      int flags = this.flags;
      // Bit 0 is forced on before ResultKt.K transforms the flags, for example captured flags 6
      // become 7; the mask is passed unchanged.
      ContextUtils.actionButtonLabel(this.provider, this.content, this.enabled, this.modifier, this.composer, this.density, this.scope, current, ResultKt.K(flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
