package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * PairConsumer2's kind 0, which no file builds (kind 1, LayoutBox's restart, is built by
 * CanvasComposeKt's LayoutBox), moved here unchanged (first-commit text). It calls xf1.b, which no
 * file defines. PairConsumer2 throws for it.
 */
final class PairConsumer2Uncalled {
   public final Object apply2(Modifier elevation, ContentSlot content, Composer currentComposer) {
      xf1.b(elevation, content, currentComposer, xf1.K(49));
      return rb2.a;
   }
}
