/*
 * Composable two-argument callback holding a Modifier and a ContentSlot. Any nonzero kind calls
 * CanvasComposeKt.LayoutBox with them; kind 0 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PairConsumer2 implements BinaryFunction {
   public final byte kind;
   public final Modifier elevation;
   public final ContentSlot content;

   public PairConsumer2(Modifier elevation, ContentSlot content, byte kind) {
      this.kind = kind;
      this.elevation = elevation;
      this.content = content;
   }

   /**
    * Overrides the BinaryFunction default, so apply is not reached through this path.
    */
   @Override
   public final Object apply2(Object composer, Object flags) {
      Unit unit = rb2.a;
      ContentSlot content = this.content;
      byte kind = this.kind;
      Modifier elevation = this.elevation;
      // The first argument must be a Composer; flags is ignored, and LayoutBox receives xf1.K(49)
      // instead.
      Composer currentComposer = (Composer) composer;
      if (kind != 0) {
         // Kind 1 restarts LayoutBox, which builds it.
         CanvasComposeKt.LayoutBox(elevation, content, currentComposer, xf1.K(49));
      } else {
         // Kind 0 is built by nothing: its body stands in PairConsumer2Uncalled.
         throw new IllegalStateException("PairConsumer2 kind 0 is built by nothing");
      }

      return unit;
   }
}
