/*
 * Stores a value into a MutableState and returns Unit. classId 0, 1 and 2 each store the
 * JSONObject itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;

public final class ValueSetterAction implements Action {
   public final byte classId;
   public final JSONObject json;
   public final MutableState state;

   public ValueSetterAction(JSONObject json, MutableState state, byte classId) {
      this.classId = classId;
      this.json = json;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      JSONObject json = this.json;
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      byte classId = this.classId;
      if (classId != 0) {
         if (classId != 1) {
            if (classId != 2) {
               // Any other classId stores a Selection built from ScopeUtils.parse(json) with tag
               // 2. For example, classId 3 takes this branch.
               Selection selection = new Selection(ScopeUtils.parse(json), (byte)2);
               state.setValue(selection);
               return result;
            } else {
               state.setValue(json);
               return result;
            }
         } else {
            state.setValue(json);
            return result;
         }
      } else {
         state.setValue(json);
         return result;
      }
   }
}
