/*
 * Produces a PackedOffset from offset, scale and factor, with only the low 32 bits set and the
 * high half zero.
 */
package unnamed;

public final class ScaleOffsetFunction implements Transformer {
   public final byte mode;
   public final float offset;
   public final float scale;
   public final float factor;

   public ScaleOffsetFunction(float offset, float scale, float factor, byte mode) {
      this.mode = mode;
      this.offset = offset;
      this.scale = scale;
      this.factor = factor;
   }

   @Override
   public final Object transform(Object argument) {
      byte mode = this.mode;
      float offset = this.offset;
      wy density = (wy)argument;
      // Example with offset 0.25, scale 4, factor 2: non-zero mode gives round(0.75 * 8) = 6, zero
      // mode gives round(-0.25 * 8) = -2. The argument is only null-checked.
      if (mode != 0) {
         density.getClass();
         long packed = 4294967295L & (long)ScopeUtils.roundToInt((1.0F - offset) * this.scale * this.factor);
         return new PackedOffset(packed);
      } else {
         density.getClass();
         long packed = 4294967295L & (long)ScopeUtils.roundToInt(-offset * this.scale * this.factor);
         return new PackedOffset(packed);
      }
   }
}
