package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class PassthroughOp extends BaseMeasurer {
   public static final PassthroughOp INSTANCE = new PassthroughOp(0, 1, 1);

   @Override
   public final void layout(ReadCursor scope, ListEditor publisher, SlotWriter env, LayoutConstraints ctx, ItemSource3 options) {
      // Passes object slot 0 of the scope to the slot writer as the group's aux data, without reading any int slot.
      env.updateAux(scope.objectAt(0));
   }

   public PassthroughOp(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }
}
