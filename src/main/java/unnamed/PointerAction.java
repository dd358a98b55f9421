/*
 * Draw callback bound to one graphics layer: kind 0 receives a ContentDrawScope and fills the
 * layer before drawing it, any other kind receives a plain DrawScope and only draws what the layer
 * already holds.
 */
package unnamed;

import kotlin.Unit;

public final class PointerAction implements Transformer {
   public final byte kind;
   public final androidx.compose.ui.graphics.layer.GraphicsLayer handle;

   public PointerAction(androidx.compose.ui.graphics.layer.GraphicsLayer handle, byte kind) {
      this.kind = kind;
      this.handle = handle;
   }

   @Override
   public final Object invoke(Object target) {
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      androidx.compose.ui.graphics.layer.GraphicsLayer layer = this.handle;
      if (kind != 0) {
         // The target must be a DrawScope for this kind, otherwise the cast throws
         // ClassCastException.
         androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)target;
         DrawScopes.drawLayer(scope, layer);
      } else {
         // Records the content into the layer at the delegate's size, then draws it
         androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)target;
         DrawScopes.recordContent(scope, layer);
         DrawScopes.drawLayer(scope, layer);
      }

      return unit;
   }
}
