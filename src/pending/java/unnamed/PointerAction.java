package unnamed;

import kotlin.Unit;

public final class PointerAction implements Transformer {
   public final byte kind;
   public final GraphicsLayer handle;

   public PointerAction(GraphicsLayer handle, byte kind) {
      this.kind = kind;
      this.handle = handle;
   }

   @Override
   public final Object invoke(Object target) {
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      GraphicsLayer layer = this.handle;
      if (kind != 0) {
         DrawScope scope = (DrawScope)target;
         layer.drawLayer(scope);
      } else {
         // Records the content into the layer at the delegate's size, then draws it
         DelegatingDrawScope scope = (DelegatingDrawScope)target;
         RecordBlock block = new RecordBlock(scope, (byte)0);
         // Recording happens before drawing, so the layer holds this frame's content at the
         // delegate's size.
         scope.recordContent(layer, ContextUtils.toIntSize(scope.delegate.getSize()), block);
         layer.drawLayer(scope);
      }

      return unit;
   }
}
