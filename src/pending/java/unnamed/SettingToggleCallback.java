/*
 * Semantics callback that marks the receiver enabled when value equals expectedValue and, when the
 * enabled field is false, also attaches the JSON "disabled_reason" text.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class SettingToggleCallback implements Transformer {
   public final int value;
   public final int expectedValue;
   public final boolean enabled;
   public final JSONObject json;

   public SettingToggleCallback(int value, int expectedValue, boolean enabled, JSONObject json) {
      this.value = value;
      this.expectedValue = expectedValue;
      this.enabled = enabled;
      this.json = json;
   }

   public final Object invoke(Object receiverArg) {
      try {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverArg;
         receiver.getClass();
         // The semantic enabled state depends only on the value comparison; the enabled field only
         // decides whether a reason is added.
         Keys.setEnabled(receiver, this.value == this.expectedValue);
         if (!this.enabled) {
            // getString throws JSONException when the key is missing, and the catch below rethrows
            // it unchecked.
            String reason = this.json.getString("disabled_reason");
            reason.getClass();
            Keys.setDisabledReason(receiver, reason);
         }

         return uo2.a;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
