/*
 * Applies one boolean to a CanvasHost, with the step picked by mode. Modes 0 to 3 pass it, with
 * the host's native handle, to a Native call and request a render. Mode 4 may open a canvas dialog
 * for the model's colour slot, and modes 5 and 6 send JSON commands. Any other mode sends
 * close_expanded, but only when the flag is true. Every branch returns rb2.a.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class HostActionTask implements Action {
   public final byte mode;

   public final CanvasHost host;

   public final boolean flag;

   public HostActionTask(byte mode, CanvasHost host, boolean flag) {
      this.mode = mode;
      this.host = host;
      this.flag = flag;
   }

   @Override
   public final Object runAction() {
      byte mode = this.mode;
      Unit unit = rb2.a;
      CanvasHost host = this.host;
      boolean flag = this.flag;
      switch(mode) {
         case 0:
            Native.launchInteraction(host.nativeHandle, flag);
            host.requestRender(true);
            host.scheduleFrame(0L);
            return unit;
         case 1:
            // Unlike modes 0, 2 and 3, this mode requests a render but schedules no frame.
            Native.predictionAvailability(host.nativeHandle, flag);
            host.requestRender(true);
            return unit;
         case 2:
            Native.deviceClass(host.nativeHandle, flag);
            host.requestRender(true);
            host.scheduleFrame(0L);
            return unit;
         case 3:
            Native.displayInfo(host.nativeHandle, flag);
            host.requestRender(true);
            host.scheduleFrame(0L);
            return unit;
         case 4:
            // A null model, a missing state object or a null slot ends this step without a dialog.
            JSONObject snapshot = host.getModel();
            if (snapshot != null) {
               JSONObject state = snapshot.optJSONObject("state");
               if (state != null) {
                  String slot = TextRangeUtils.getColorsObject(state).optString("slot");
                  if (slot != null) {
                     String target;
                     // A slot of "transparent" gets no dialog; any other slot string is passed on
                     // as the dialog target.
                     if (slot.equals("transparent")) {
                        target = null;
                     } else {
                        target = slot;
                     }

                     if (target != null) {
                        CanvasComposeUtils.showCanvasDialog(host, target, flag);
                     }
                  }
               }
            }

            return unit;
         case 5:
            host.sendCanvasCommand(JsonBuilder.build(new JsonPair[]{new JsonPair("type", "confirm_shortcut"), new JsonPair("replace", flag)}));
            return unit;
         case 6:
            // visible is the inverse of the flag, so a true flag sends visible false; this goes
            // through BufferFactory.dispatch, not sendCanvasCommand.
            BufferFactory.dispatch(host, JsonBuilder.build(new JsonPair[]{new JsonPair("type", "canvas_info"), new JsonPair("visible", !flag)}));
            return unit;
         default:
            if (flag) {
               host.sendCanvasCommand(JsonBuilder.build(new JsonPair[]{new JsonPair("type", "close_expanded")}));
            }

            return unit;
      }
   }
}
