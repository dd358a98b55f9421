/*
 * Feeds one 32-bit half of a PackedLong to a Navigator: index 0 passes the low half, and any other
 * index passes the high half.
 */
package unnamed;

import kotlin.Unit;

public final class aq implements Function {
    public final Navigator target;

    public final int index;

   public aq(Navigator navigator, int index) {
      this.index = index;
      this.target = navigator;
   }

   @Override
   public final Object invoke(Object object) {
      Unit unit = Unit.INSTANCE;
      Navigator target1 = this.target;
      PackedLong packed = (PackedLong) object;
      switch (this.index) {
         case 0:
            target1.accept((int) (packed.value & 0xFFFFFFFFL));
            return unit;
         default:
            // The arithmetic shift keeps the sign: the value 0x0000000500000007 gives 5 here and 7
            // under index 0.
            target1.accept((int) (packed.value >> 32));
            return unit;
      }
   }
}
