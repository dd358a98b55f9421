/*
 * Packs a text size into one long. The low 32 bits hold the float bits of the amount, and bits 32
 * to 39 index UNITS to pick the unit: 0 for Unspecified, 1 for sp, 2 for em. Static helpers read
 * these pieces from a raw long. Each instance wraps one such long and bases its equality, hash and
 * string form on it.
 */
package unnamed;

public final class TextUnit {
   public static final PackedValue[] UNITS = new PackedValue[]{new PackedValue(0L, (byte) 6), new PackedValue(4294967296L, (byte) 6), new PackedValue(8589934592L, (byte) 6)};
   public static final long UNSPECIFIED = CanvasDialogs.combineFloatBits(Float.NaN, 0L);
   public final long packedValue;
   /** The same under the names other callers read. */
   public final long value;
   public static final PackedValue[] b = UNITS;
   /** The three unit types (Unspecified, Sp, Em), as Compose checks a packed unit against them. */
   public static final androidx.compose.ui.unit.TextUnitType[] unitTypes = TextUnits.TYPES;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
      this.value = packedValue;
   }

   public static final boolean isSameBits(long l1, long l2) {
      // Compares the raw bits, so two NaN amounts with identical bits count as equal.
      return l1 == l2;
   }

   public static final long getUnit(long l) {
      // For example, a long of 4294967296L (1 << 32) masks and shifts to index 1, returning
      // UNITS[1].packedValue. An index from 3 to 255 throws ArrayIndexOutOfBoundsException.
      return UNITS[(int)((l & 0xff00000000L) >>> 32)].packedValue;
   }

   public static final float getRawFloat(long l) {
      // The low 32 bits are reinterpreted as a float; for example, bits 0x41800000 give 16.0f.
      return Float.intBitsToFloat((int)(l & 4294967295L));
   }

   public static String describe(long l) {
      long unit = getUnit(l);
      // For example, (1L << 32) combined with the bits of 16.0f gives "16.0.sp". Unit index 0
      // gives "Unspecified" whatever the amount is.
      return PackedValue.packedEquals(unit, (long)0) ? "Unspecified" : (PackedValue.packedEquals(unit, (long)4294967296L) ? getRawFloat(l) + ".sp" : (PackedValue.packedEquals(unit, (long)8589934592L) ? getRawFloat(l) + ".em" : "Invalid"));
   }

   @Override
   public final boolean equals(Object object) {
      if(!(object instanceof TextUnit)) {
         return false;
      } else {
         // Compares the whole packed long rather than the float amounts, so equality matches the
         // bits that hashCode uses.
         return this.packedValue == ((TextUnit)object).packedValue;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }

   public static final float getValue(long l) {
      return getRawFloat(l);
   }


   public static final long getType(long l) {
      return getUnit(l);
   }

   /** The companion object of TextUnit (Kotlin's TextUnit.Companion); its statics stand on TextUnit itself. */
   public static final Companion Companion = new Companion();

   public static final class Companion {
      private Companion() {
      }
   }
}
