/*
 * Modifier node that reports JobKey.KEY as its value and always counts as interactive; in draw it
 * passes the semantics receiver to its owner unless suppressed is set.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleNode extends ModifierNode implements ValueHolder2, CloseListener {
   public SwitchLambda owner;
   public boolean suppressed;

   @Override
   public final Object getValue() {
      return JobKey.KEY;
   }

   @Override
   public final boolean isInteractive() {
      return true;
   }

   @Override
   public final void draw(SemanticsPropertyReceiver sink) {
      // While suppressed is true, nothing is added; owner must be set before draw runs with
      // suppressed false.
      if (!this.suppressed) {
         this.owner.transform(sink);
      }

   }
}
