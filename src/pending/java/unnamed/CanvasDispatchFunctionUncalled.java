package unnamed;

import org.json.JSONObject;

/**
 * CanvasDispatchFunction's modes 1 (a SessionHandler.handleSession reference) and 2 (a ShortcutMessage
 * list add), which no file builds and whose SessionHandler and ShortcutMessage no file holds, moved here
 * unchanged in their first-commit text. This file stays out of the build.
 */
final class CanvasDispatchFunctionUncalled {
   static void transform(byte mode, Object receiver, Object argument) {
      switch(mode) {
      case 1:
         JSONObject message1 = (JSONObject)argument;
         message1.getClass();
         SessionHandler.handleSession((SessionHandler)receiver, message1);
         break;
      case 2:
         // Mode 2 expects an ObjectArrayList receiver and a ShortcutMessage argument. Any other
         // types throw ClassCastException.
         ShortcutMessage shortcutMessage = (ShortcutMessage)argument;
         ((ObjectArrayList)receiver).add(shortcutMessage);
         break;
      }
   }
}
