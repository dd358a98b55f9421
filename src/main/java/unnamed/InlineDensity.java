/*
 * Packs two floats into one long by raw bit pattern, with density in the high 32 bits and
 * fontScale in the low 32; describe unpacks them for display.
 */
package unnamed;

public abstract class InlineDensity {
   public static final long unspecified;

   static {
      unspecified = pack(Float.NaN, Float.NaN);
   }

   public static long pack(float density, float fontScale) {
      long high = (long)Float.floatToRawIntBits(density) << 32;
      return (long)Float.floatToRawIntBits(fontScale) & 4294967295L | high;
   }

   public static String describe(long packed) {
      return "InlineDensity(density="
         + Float.intBitsToFloat((int)(packed >> 32))
         + ", fontScale="
         + Float.intBitsToFloat((int)(packed & 4294967295L))
         + ")";
   }
}
