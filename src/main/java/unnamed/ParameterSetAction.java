/*
 * Turns a chosen index into one preset setting. transform reads the "value" string of the
 * JSONObject at that index in values and adds a single named pair to presetBuilder. The key
 * depends on switching_field: 0 unit, 1 group (through addGroup under "preset_group"), 2 blending,
 * 3 depth, and any other value space. It returns Unit, and any failure is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ParameterSetAction implements Transformer {
   public final byte switching_field;
   public final ScopeData presetBuilder;
   /**
    * A list of JSONObjects indexed by the transform argument. A non-Integer argument throws
    * ClassCastException, and an out-of-range index throws IndexOutOfBoundsException.
    */
   public final ArrayList values;

   public ParameterSetAction(ScopeData presetBuilder, ArrayList values, byte kind) {
      this.switching_field = kind;
      this.presetBuilder = presetBuilder;
      this.values = values;
   }

   @Override
   public final Object transform(Object value) {
      try {
         byte kind = this.switching_field;
         ScopeData presetBuilder = this.presetBuilder;
         Unit unit = Unit.INSTANCE;
         ArrayList values = this.values;
         if (kind == 0) {
            String string = ((JSONObject) values.get((Integer) value)).getString("value");
            Pair[] pairs = new Pair[]{new Pair("unit", string)};
            presetBuilder.add("unit", pairs);
            return unit;
         } else if (kind == 1) {
            String string = ((JSONObject) values.get((Integer) value)).getString("value");
            Pair[] pairs = new Pair[]{new Pair("group", string)};
            presetBuilder.addGroup("preset_group", pairs);
            return unit;
         } else if (kind == 2) {
            String string = ((JSONObject) values.get((Integer) value)).getString("value");
            Pair[] pairs = new Pair[]{new Pair("blending", string)};
            presetBuilder.add("blending", pairs);
            return unit;
         } else if (kind != 3) {
            Integer index = (Integer) value;
            String string = ((JSONObject) values.get(index)).getString("value");
            Pair[] pairs = new Pair[]{new Pair("space", string)};
            presetBuilder.add("space", pairs);
            return unit;
         } else {
            Integer index = (Integer) value;
            String string = ((JSONObject) values.get(index)).getString("value");
            Pair[] pairs = new Pair[]{new Pair("depth", string)};
            presetBuilder.add("depth", pairs);
            return unit;
         }
      } catch (Throwable error) {
         // A JSONException from getString, thrown when "value" is missing, propagates through
         // sneakyThrow as itself, not wrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
