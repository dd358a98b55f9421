/*
 * Casts its arguments to rf1 and Float and returns ResultUtil.placeScaled with the filters,
 * passing false in mode 0 and true in any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FilterApplyFunction implements BinaryFunction {
   public final byte mode;

   public final FloatScaler[] filters;

   public FilterApplyFunction(FloatScaler[] filters, byte mode) {
      this.mode = mode;
      this.filters = filters;
   }

   @Override
   public final Object invoke(Object scopeArg, Object valueArg) {
      byte mode = this.mode;
      FloatScaler[] filters = this.filters;
      rf1 scope = (rf1)scopeArg;
      // A null or non-Float valueArg throws while unboxing.
      float value = (Float)valueArg;
      return mode != 0 ? ResultUtil.placeScaled(scope, true, filters, value) : ResultUtil.placeScaled(scope, false, filters, value);
   }
}
