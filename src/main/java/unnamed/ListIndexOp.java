package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ListIndexOp extends BaseMeasurer {
   /**
    * Shared instance constructed with counts 0 and 2; layout reads object slots 0 and 1 from the
    * scope.
    */
   public static final ListIndexOp INSTANCE = new ListIndexOp(0, 2, 1);

   @Override
   public final void layout(ReadCursor scope, ListEditor publisher, SlotWriter env, LayoutConstraints ctx, ItemSource3 options) {
      int start = ((Ref.IntRef)scope.objectAt(0)).element;
      List items = (List)scope.objectAt(1);
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         Object item = items.get(index);
         // Positions continue from start. Start 3 with three items gives 3, 4 and 5, and each is
         // inserted bottom-up (insert) and then top-down (set2).
         int position = start + index;
         publisher.insert(position, item);
         publisher.set2(position, item);
      }
   }

   public ListIndexOp(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }
}
