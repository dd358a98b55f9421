package unnamed;

/**
 * A 2D offset whose x and y floats are packed into one long (x in the high 32 bits).
 */
public final class Offset {

	public final long packedOffset;

	/** The same packed value under the names other callers read. */
	public final long packedValue;
	public final long packed;
	public final long value;
	/** ... and under the name the dialog measure reads (SuspendWorker 8, which calls Offset r61). */
	public final long a;

   public Offset(long packedOffset) {
      this.packedOffset = packedOffset;
      this.packedValue = packedOffset;
      this.packed = packedOffset;
      this.value = packedOffset;
      this.a = packedOffset;
   }

   public static final Offset zero() {
      return new Offset(0L);
   }

   /**
    * Bit 0 of flags keeps the stored x, otherwise x becomes 0. Bit 1 keeps the stored y, otherwise
    * the y argument is used. For example, (3, 4) with flags 1 and y 7 gives (3, 7).
    */
   public static long copy(long packedOffset, int flags, float y) {
      float var5;
      if ((flags & 1) != 0) {
         var5 = Float.intBitsToFloat((int) (packedOffset >> 32));
      } else {
         var5 = 0.0F;
      }

      float var4;
      if ((flags & 2) != 0) {
         var4 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
      } else {
         var4 = y;
      }

      // The low half is masked because a float with its sign bit set widens to a negative long,
      // whose upper 32 bits would overwrite x.
      return ((long) Float.floatToRawIntBits(var5) << 32) | ((long) Float.floatToRawIntBits(var4) & 4294967295L);
   }

   /**
    * Dividing by zero yields infinities or NaN rather than an exception.
    */
   public static final long divide(float d, long packedOffset) {
      float var3 = Float.intBitsToFloat((int) (packedOffset >> 32)) / d;
      float var4 = Float.intBitsToFloat((int) (packedOffset & 4294967295L)) / d;
      return ((long) Float.floatToRawIntBits(var3) << 32) | ((long) Float.floatToRawIntBits(var4) & 4294967295L);
   }

   /**
    * This compares raw bits, so 0.0 and -0.0 are unequal, while NaNs with identical bits are
    * equal.
    */
   public static final boolean isEqual(long a, long b) {
      boolean var4;
      if (a == b) {
         var4 = true;
      } else {
         var4 = false;
      }

      return var4;
   }

   public static final float getDistance(long packedOffset) {
      float var2 = Float.intBitsToFloat((int) (packedOffset >> 32));
      float var3 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
      // For example, (3, 4) gives 5.
      return (float) Math.sqrt(var3 * var3 + var2 * var2);
   }

   /** getDistance under the name the Kotlin gesture code calls it by. */
   public static final float distance(long packedOffset) {
      return getDistance(packedOffset);
   }

   /** copy under the name the scroll code calls it by: with flags 1 only x stays, with 2 only y. */
   public static final long scale(long packedOffset, int flags, float y) {
      return copy(packedOffset, flags, y);
   }

   /** The same for Compose's Offset as Kotlin callers hand it in (a pointer change's position). */
   public static final long minus(androidx.compose.ui.geometry.Offset a, androidx.compose.ui.geometry.Offset b) {
      return minus(a.getPackedValue(), b.getPackedValue());
   }

   public static final long minus(long a, long b) {
      float var4 = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
      float var5 = Float.intBitsToFloat((int) (a & 4294967295L)) - Float.intBitsToFloat((int) (b & 4294967295L));
      return (long)Float.floatToRawIntBits(var4) << 32 | ((long) Float.floatToRawIntBits(var5) & 4294967295L);
   }

   public static final long plus(long a, long b) {
      float var4 = Float.intBitsToFloat((int) (b >> 32)) + Float.intBitsToFloat((int) (a >> 32));
      float var5 = Float.intBitsToFloat((int) (b & 4294967295L)) + Float.intBitsToFloat((int) (a & 4294967295L));
      return (long)Float.floatToRawIntBits(var4) << 32 | ((long) Float.floatToRawIntBits(var5) & 4294967295L);
   }

   public static final long times(float f, long packedOffset) {
      float var3 = Float.intBitsToFloat((int) (packedOffset >> 32)) * f;
      float var4 = Float.intBitsToFloat((int) (packedOffset & 4294967295L)) * f;
      return ((long) Float.floatToRawIntBits(var3) << 32) | ((long) Float.floatToRawIntBits(var4) & 4294967295L);
   }

   public static String describe(long offset) {
      String var2;
      // Both halves NaN (ignoring sign) marks the unspecified offset
      if ((0x7FFF_FFFF_7FFF_FFFFL & offset) != 0x7FC0_0000_7FC0_0000L) {
         StringBuilder sb = new StringBuilder();
         sb.append("Offset(");
         sb.append(xd.T(Float.intBitsToFloat((int) (offset >> 32))));
         sb.append(", ");
         sb.append(xd.T(Float.intBitsToFloat((int) (offset & 4294967295L))));
         sb.append(')');
         var2 = sb.toString();
      } else {
         var2 = "Offset.Unspecified";
      }

      return var2;
   }

   @Override
   public final boolean equals(Object var1) {
      boolean var2;
      if (var1 instanceof Offset) {
         if (this.packedOffset == ((Offset)var1).packedOffset) {
            var2 = true;
         } else {
            var2 = false;
         }
      } else {
         var2 = false;
      }

      return var2;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedOffset);
   }

   @Override
   public final String toString() {
      return describe(this.packedOffset);
   }

   public static final boolean areEqual(long a, long b) {
      return isEqual(a, b);
   }

   public static String format(long offset) {
      return describe(offset);
   }


   public static final boolean equalsPacked(long a, long b) {
      return isEqual(a, b);
   }


   /** a + b under the short name (a point moved by an offset: the bubble arcs of ArcPathBuilder). */
   public static final long g(long a, long b) {
      return plus(a, b);
   }

   /** a - b under the short name (a point taken relative to an origin). */
   public static final long f(long a, long b) {
      return minus(a, b);
   }

   public static final float magnitude(long packedOffset) {
      return getDistance(packedOffset);
   }


   /** divide and times under their short names (the offset over a length, and scaled by a factor). */
   public static final long c(float d, long packedOffset) {
      return divide(d, packedOffset);
   }

   public static final long h(float f, long packedOffset) {
      return times(f, packedOffset);
   }

   /** a - b on packed offsets, under the name showSwatches uses. */
   public static final long subtract(long a, long b) {
      return minus(a, b);
   }
}
