/*
 * Fills and handles a slider's accessibility semantics, chosen by kind. Any nonzero kind sets the
 * label, the current value within the min/max range and a progress action; that action is a kind-0
 * instance built with the same config, range and five states. Kind 0 receives the requested value
 * and stores it, clamped to the range, in a copy of the value JSON. It then runs the dialog's
 * gesture reset, drag start and publish steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;
import kotlin.Unit;

public final class SliderPropertyAction implements Transformer {
   public SliderPropertyAction(JSONObject config, JSONObject range, MutableState valueState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, byte kind) {
      this.kind = kind;
      this.config = config;
      this.range = range;
      this.valueState = valueState;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
   }

   @Override
   public Object transform(Object input) {
      try {
         byte kind = this.kind;
         JSONObject config = this.config;
         Object result;
         if (kind != 0) {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            Keys.setContentDescription(receiver, config.getString("label"));
            MutableState valueState = this.valueState;
            JSONObject values = (JSONObject)valueState.getValue();
            // The current value sits in valueState's JSON under the key named by config's "key"
            // entry.
            final float current = JsonBuilder.getFloat(config.getString("key"), values);
            Object indeterminate = ProgressBarRangeInfo.EMPTY;
            JSONObject range = this.range;
            FloatRange bounds = new FloatRange(JsonBuilder.getFloat("min", range), JsonBuilder.getFloat("max", range));
            Keys.setProgressBarRangeInfo(receiver, new ProgressBarRangeInfo(current, bounds));
            MutableState stateA = this.stateA;
            MutableState stateB = this.stateB;
            MutableState stateC = this.stateC;
            MutableState stateD = this.stateD;
            MutableState stateE = this.stateE;
            Keys.setProgressAction(receiver, new SliderPropertyAction(config, range, valueState, stateA, stateB, stateC, stateD, stateE, (byte)0));
            result = Unit.INSTANCE;
         } else {
            float value = (Float)input;
            MutableState valueState = this.valueState;
            // The JSON is copied by serialising and reparsing, so the object still held by
            // valueState is not changed by put.
            JSONObject updated = new JSONObject(((JSONObject)valueState.getValue()).toString());
            String key = config.getString("key");
            JSONObject range = this.range;
            // put returns the same copy; the value is clamped first, so with min 0 and max 100 a
            // request for 140 stores 100.
            JSONObject changed = updated.put(key, Float.valueOf(StateFactory.clamp(value, JsonBuilder.getFloat("min", range), JsonBuilder.getFloat("max", range))));
            MutableState stateA = this.stateA;
            MutableState stateB = this.stateB;
            MutableState stateC = this.stateC;
            MutableState stateD = this.stateD;
            MutableState stateE = this.stateE;
            // These three steps run in this order, and publish receives the "up" phase and the
            // updated copy.
            CanvasDialogs.resetGesture(stateA, stateB, stateC, stateD, valueState, stateE);
            CanvasDialogs.startRecipeDrag(valueState, stateD, stateE);
            CanvasDialogs.publishRendition(valueState, stateE, "up", changed);
            // TRUE tells the accessibility service the progress action was handled.
            result = Boolean.TRUE;
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final byte kind;
   public final JSONObject config;
   public final JSONObject range;
   public final MutableState valueState;
   public final MutableState stateA;
   public final MutableState stateB;
   public final MutableState stateC;
   public final MutableState stateD;
   public final MutableState stateE;
}
