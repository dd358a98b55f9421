package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/**
 * ToolbarLabelRenderer kind 22 (the key-value list of a text panel), built only by
 * PanelComposablesUncalled.renderTextContent: moved here unchanged. It stays out of the build (README).
 */
final class ToolbarLabelRendererUncalled {
   static void invoke(Object receiver, Object arg0, Object arg1, JSONObject strings, byte kind) throws Exception {
         switch (kind) {
            case 22: {
               // The String receiver is only null-checked. The whole strings object goes to
               // renderKeyValueList.
               String key = (String)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               key.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  PanelComposables.renderKeyValueList(strings, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
         }
   }
}
