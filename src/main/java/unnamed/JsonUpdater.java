/*
 * Callback that writes a JSONObject into the controller's pendingDrop only while its captured
 * token still equals the controller's generation. A result tied to an older generation is dropped.
 * Kinds 0 and 1 do this guarded write.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class JsonUpdater implements Function {
   public final int kind;
   public final int token;
   public final PanelDragController controller;

   /**
    * This constructor always uses kind 2, which wraps the token in a kind-0 JsonUpdater instead of
    * updating the drop.
    */
   public JsonUpdater(PanelDragController controller, int token) {
      this.kind = 2;
      this.controller = controller;
      this.token = token;
   }

   public JsonUpdater(int token, int kind, PanelDragController controller) {
      this.kind = kind;
      this.token = token;
      this.controller = controller;
   }

   @Override
   public final Object accept(Object value) {
      int token = this.token;
      PanelDragController controller = this.controller;
      switch (this.kind) {
         case 0:
            if (token == controller.generation) {
               // A value that is not a JSONObject, including null, stores null and so clears the
               // pending drop.
               JSONObject json = value instanceof JSONObject ? (JSONObject) value : null;
               controller.pendingDrop.setValue(json);
            }

            return Unit.INSTANCE;
         case 1:
            if (token == controller.generation) {
               JSONObject json = value instanceof JSONObject ? (JSONObject) value : null;
               controller.pendingDrop.setValue(json);
            }

            return Unit.INSTANCE;
         default:
            // Does not write anything now. The returned kind-0 function carries the same token and
            // does the guarded write when it is later applied.
            return new JsonUpdater(token, 0, controller);
      }
   }
}
