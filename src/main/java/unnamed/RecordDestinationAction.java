/*
 * Applies a JSON item and a session name to the value given to transform, chosen by
 * switching_field. Kind 0 treats the value as a Long destination and passes the serialized JSON
 * and session name to Native.sessionRecordDestination. Kind 1 binds the session name and the JSON
 * "label" to a semantics receiver. Every other kind hands the receiver to
 * CanvasHelpers2.putJsonString. All kinds return Unit and rethrow failures unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;

public final class RecordDestinationAction implements Transformer {
   public final byte switching_field;
   public final JSONObject json;
   public final String sessionName;

   public RecordDestinationAction(JSONObject json, String sessionName, byte kind) {
      this.switching_field = kind;
      this.json = json;
      this.sessionName = sessionName;
   }

   @Override
   public final Object transform(Object value) {
      try {
         byte kind = this.switching_field;
         JSONObject json = this.json;
         Unit unit = Unit.INSTANCE;
         String sessionName = this.sessionName;
         switch (kind) {
            case 0: {
               long destination = (Long) value;
               String serialized = json.toString();
               // The getClass calls act as null checks and throw NullPointerException on null.
               serialized.getClass();
               Native.sessionRecordDestination(destination, serialized, sessionName);
               break;
            }
            case 1: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
               receiver.getClass();
               Keys.bindSessionName(receiver, sessionName);
               // getString throws JSONException when "label" is absent, and sneakyThrow rethrows
               // it as is.
               String label = json.getString("label");
               label.getClass();
               Keys.bindLabel(receiver, label);
               break;
            }
            case 2: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
               CanvasHelpers2.putJsonString(receiver, json, sessionName, receiver);
               break;
            }
            // Any kind other than 0 and 1 behaves like kind 2.
            default: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
               CanvasHelpers2.putJsonString(receiver, json, sessionName, receiver);
            }
         }

         return unit;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
