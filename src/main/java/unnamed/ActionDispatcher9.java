/*
 * Sends a canvas "action" command through the host and resets parts of the shared timeline state,
 * with the form picked by variant. Variant zero sends the nested action and then clears hover and
 * scroll. Any other variant clears the label first and then sends the stored JSON. Checked JSON
 * exceptions reach the caller unchanged.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionDispatcher9 implements Action {
   public final byte variant;
   public final CanvasHost host;
   public final JSONObject action;
   public final TimelineState sessionState;

   public ActionDispatcher9(CanvasHost host, JSONObject action, TimelineState sessionState, byte variant) {
      this.variant = variant;
      this.host = host;
      this.action = action;
      this.sessionState = sessionState;
   }

   @Override
   public final Object execute() {
      try {
         byte variant = this.variant;
         Unit unit = Unit.INSTANCE;
         JSONObject action = this.action;
         CanvasHost host = this.host;
         TimelineState state = this.sessionState;
         // Any nonzero variant sends the stored JSON itself as the action payload.
         if (variant != 0) {
            state.setLabel(null);
            host.sendCanvasCommand(JsonBuilder.build(new JsonPair("type", "action"), new JsonPair("action", action)));
         } else {
            // getJSONObject throws if the nested "action" key is missing or is not an object;
            // nothing is then sent or reset.
            JsonPair[] pairs = new JsonPair[]{new JsonPair("type", "action"), new JsonPair("action", action.getJSONObject("action"))};
            host.sendCanvasCommand(JsonBuilder.build(pairs));
            state.hover.setValue(null);
            state.scrollOffset.setValue(0.0F);
         }

         return unit;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
