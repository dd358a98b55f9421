/*
 * Corner size given as a percentage of a packed size. The percent is checked against [0, 100] at
 * construction, and equality depends on the percent alone.
 */
package unnamed;

public final class an1 implements UnitConverter2 {
   public final float percent;

    public an1(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }

   @Override
   public final float toPixels(long j, UnitConverter density) {
      float value2 = Packed.unpack(j);
      // Takes that share of the unpacked size: 25 percent of 80 gives 0.25 * 80 = 20.
      return this.percent / 100.0f * value2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof an1)) {
         return false;
      }
      an1 other = (an1) obj;
      return Float.compare(this.percent, other.percent) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.percent + "%)";
   }
}
