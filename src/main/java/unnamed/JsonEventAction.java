/*
 * Turns one user action on an element into a JSON event for the controller's host. The byte kind
 * picks the event: 0 and 1 send a "palette" event with step -1 or +1, 2 sends a "tap" at position
 * [0, 0], and any other value sends a "properties" event. Each event carries the element's viewId
 * as "id". Every branch dispatches the built object through JsonEvents to controller.host and only
 * then calls controller.invalidate().
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class JsonEventAction implements Action {
   public final BubbleGestureController controller;
   public final ElementState element;
   public final byte kind;

   public JsonEventAction(byte kind, BubbleGestureController controller, ElementState element) {
      this.kind = kind;
      this.controller = controller;
      this.element = element;
   }

   @Override
   public final Object invoke() {
      // Unit is returned for every kind except the tap, which reports Boolean.TRUE.
      Object result = Unit.INSTANCE;
      BubbleGestureController controller = this.controller;
      ElementState element = this.element;
      byte kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               // Kinds outside 0 to 2, negative bytes included, all end up here.
               JsonPair[] pairs = new JsonPair[2];
               pairs[0] = new JsonPair("type", "properties");
               Integer id = element.viewId;
               pairs[1] = new JsonPair("id", id);
               JSONObject event = JsonBuilder.build(pairs);
               JsonEvents.dispatch(controller.host, event);
               controller.invalidate();
               return result;
            }

            JsonPair[] pairs = new JsonPair[3];
            pairs[0] = new JsonPair("type", "tap");
            Integer id = element.viewId;
            pairs[1] = new JsonPair("id", id);
            Integer zero;
            // Both coordinates share one boxed zero, giving the array [0, 0].
            JSONArray position = new JSONArray(CollectionUtils.listOf(new Integer[]{zero = Integer.valueOf(0), zero}));
            pairs[2] = new JsonPair("position", position);
            JSONObject event = JsonBuilder.build(pairs);
            JsonEvents.dispatch(controller.host, event);
            controller.invalidate();
            result = Boolean.TRUE;
         } else {
            JsonPair[] pairs = new JsonPair[3];
            pairs[0] = new JsonPair("type", "palette");
            Integer id = element.viewId;
            pairs[1] = new JsonPair("id", id);
            Integer step = 1;
            pairs[2] = new JsonPair("step", step);
            JSONObject event = JsonBuilder.build(pairs);
            JsonEvents.dispatch(controller.host, event);
            controller.invalidate();
         }
      } else {
         JsonPair[] pairs = new JsonPair[3];
         pairs[0] = new JsonPair("type", "palette");
         Integer id = element.viewId;
         pairs[1] = new JsonPair("id", id);
         Integer step = -1;
         pairs[2] = new JsonPair("step", step);
         JSONObject event = JsonBuilder.build(pairs);
         JsonEvents.dispatch(controller.host, event);
         controller.invalidate();
      }

      return result;
   }
}
