/*
 * Defers one command send to a CanvasHost as an Action. run() chooses by kind: kind 1 forwards the
 * given JSON unchanged, while kind 0 and every other kind wrap the object stored under its
 * "action" key in a new {type: "action", action: ...} envelope before sending.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionDispatchTask implements Action {
   public ActionDispatchTask(byte kind, CanvasHost host, JSONObject action) {
      this.kind = kind;
      this.action = action;
      this.host = host;
   }

   @Override
   public Object run() {
      try {
         Unit result = Unit.INSTANCE;
         JSONObject action = this.action;
         CanvasHost modifier = this.host;
         switch(this.kind) {
            case 0:
               // Kind 0 skips the send entirely when no action object was given.
               if (action != null) {
                  Pair[] params = new Pair[2];
                  params[0] = new Pair("type", "action");
                  params[1] = new Pair("action", action.getJSONObject("action"));
                  modifier.sendCanvasCommand(JsonBuilder.build(params));
               }
               break;
            case 1:
               if (action != null) {
                  modifier.sendCanvasCommand(action);
               }
               break;
            default:
               Pair[] params = new Pair[2];
               params[0] = new Pair("type", "action");
               params[1] = new Pair("action", action.getJSONObject("action"));
               modifier.sendCanvasCommand(JsonBuilder.build(params));
         }

         // Always returns Unit, whichever branch ran.
         return result;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves run() as it was thrown, without wrapping.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final byte kind;
   public final JSONObject action;
   public final CanvasHost host;
}
