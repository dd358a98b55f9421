package unnamed;

import java.util.List;

public final class ListIndexOp extends BaseSpec {
   /**
    * Shared instance constructed with counts 0 and 2; layout reads object slots 0 and 1 from the
    * scope.
    */
   public static final ListIndexOp INSTANCE = new ListIndexOp(0, 2, 1);

   @Override
   public final void layout(Scope scope, Publisher publisher, Env env, Ctx ctx, Options options) {
      int start = ((qm0)scope.b(0)).a;
      List items = (List)scope.b(1);
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         Object item = items.get(index);
         // Positions continue from start. Start 3 with three items gives 3, 4 and 5, and each is
         // passed to both a and d.
         int position = start + index;
         publisher.a(position, item);
         publisher.d(position, item);
      }
   }

   public ListIndexOp(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }
}
