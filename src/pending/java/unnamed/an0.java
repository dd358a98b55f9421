/*
 * Dispatches one argument according to index. Index 1 scrolls a handler to a ScrollTarget. Every
 * other index sends the argument as a JSON command to the host through the static
 * sendCanvasCommand, and indexes 0, 2, 3, 4 and the default share the same body.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Bound function reference whose index selects the behaviour. Case 1 needs a ScrollHandler
 * receiver, and every other index needs an CanvasHost receiver, or the cast fails.
 */
public final class an0 extends AdaptedFunction implements Function {
   public final int index;


   public an0(int i, Object object, Class clazz, String string, String string2, int flags, int index) {
      super(i, flags, clazz, object, string, string2);
      // index is separate from the first constructor argument, which goes to the superclass
      // together with the other metadata.
      this.index = index;
   }

   @Override
   public final Object invoke(Object object) {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (index) {
         case 0: {
            JSONObject json = (JSONObject) object;
            // getClass forces a null check, so a null argument throws before anything is sent.
            json.getClass();
            CanvasHost.sendCanvasCommand((CanvasHost) receiver, json, false, null, 6);
            return unit;
         }
         case 1: {
            ScrollTarget target = (ScrollTarget) object;
            ((ScrollHandler) receiver).scrollTo(target);
            return unit;
         }
         case 2: {
            JSONObject json = (JSONObject) object;
            json.getClass();
            CanvasHost.sendCanvasCommand((CanvasHost) receiver, json, false, null, 6);
            return unit;
         }
         case 3: {
            JSONObject json = (JSONObject) object;
            json.getClass();
            CanvasHost.sendCanvasCommand((CanvasHost) receiver, json, false, null, 6);
            return unit;
         }
         case 4: {
            JSONObject json = (JSONObject) object;
            json.getClass();
            CanvasHost.sendCanvasCommand((CanvasHost) receiver, json, false, null, 6);
            return unit;
         }
         default: {
            JSONObject json = (JSONObject) object;
            json.getClass();
            CanvasHost.sendCanvasCommand((CanvasHost) receiver, json, false, null, 6);
            return unit;
         }
      }
   }
}
