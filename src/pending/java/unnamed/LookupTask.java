/*
 * Runs one of three jobs on an int value. Kind 0 looks it up in the holder's repository cache, and
 * kind 1 passes it to a Function and returns Unit. Any other kind returns the first entry in the
 * target JSON's groups whose id equals the value, or null if none does. Throwables are rethrown
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

public final class LookupTask implements Action {
   public final int kind;
   public final Object target;
   public final int value;

   public LookupTask(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object call() {
      try {
         int value = this.value;
         Object target = this.target;
         switch (this.kind) {
            case 0:
               return ((RepositoryHolder) target).repository.cache.lookup(value);
            // The value is boxed to Integer for accept, and the function's return is discarded.
            case 1:
               ((Function) target).accept(value);
               return Unit.INSTANCE;
            default:
               ArrayList groups = JsonUtils.toList(JsonUtils.optArray("groups", (JSONObject) target));
               int size = groups.size();
               int index = 0;
               Object match;

               // Linear scan that stops at the first match, so duplicate ids resolve to the
               // earliest. For example, value 7 with ids [3, 7, 7] matches the second group.
               while (true) {
                  if (index >= size) {
                     match = null;
                     break;
                  }

                  Object candidate = groups.get(index);
                  index++;
                  // getInt throws JSONException when id is missing or not numeric, and a
                  // non-object entry fails the cast; both are rethrown.
                  if (((JSONObject) candidate).getInt("id") == value) {
                     match = candidate;
                     break;
                  }
               }

               return (JSONObject) match;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
