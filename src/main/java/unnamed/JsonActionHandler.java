/*
 * Defers handing one nested JSON object to a callback until invoke runs. Kind 0 reads the "color"
 * object, and every other kind reads the "action" object. The callback's own return value is
 * discarded and Unit is returned.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonActionHandler implements Action {
   public final int kind;
   public final Function1 callback;
   public final JSONObject json;

   public JsonActionHandler(Function1 callback, JSONObject json, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.json = json;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         Unit unit = Unit.INSTANCE;
         JSONObject json = this.json;
         Function1 callback = this.callback;
         // getJSONObject throws JSONException when the key is absent or not an object; rethrow
         // passes it on unchecked, and the callback is then never called.
         switch (kind) {
            case 0: {
               JSONObject color = json.getJSONObject("color");
               callback.invoke(color);
               return unit;
            }
            case 1: {
               JSONObject action = json.getJSONObject("action");
               callback.invoke(action);
               return unit;
            }
            default: {
               JSONObject action = json.getJSONObject("action");
               callback.invoke(action);
               return unit;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
