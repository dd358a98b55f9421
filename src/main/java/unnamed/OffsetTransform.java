/*
 * Turns a packed float offset into a packed integer offset relative to an element's centre. For
 * each axis it takes offset plus position minus half the size, multiplies by scale and rounds.
 */
package unnamed;

public final class OffsetTransform implements Transformer {
   public final long packedOffset;
   public final ElementEntry bounds;
   public final float scale;

   public OffsetTransform(float scale, long packedOffset, ElementEntry bounds) {
      this.packedOffset = packedOffset;
      this.bounds = bounds;
      this.scale = scale;
   }

   @Override
   public final Object transform(Object scope) {
      long offset = this.packedOffset;
      // scope is only null-checked; getClass() throws NullPointerException on null.
      scope.getClass();
      // The high 32 bits carry x's float bits; the element's position and size are unpacked the
      // same way.
      float offsetX = Float.intBitsToFloat((int)(offset >> 32));
      ElementEntry bounds = this.bounds;
      float positionX = Float.intBitsToFloat((int)(bounds.getPosition() >> 32));
      float sizeX = Float.intBitsToFloat((int)(bounds.getSize() >> 32));
      float scale = this.scale;
      // Example: offsetX 10, positionX 20, sizeX 8, scale 2 gives (10 + 20 - 4) * 2 = 52.
      int x = ScopeUtils.roundToInt((offsetX + positionX - sizeX / 2.0F) * scale);
      float offsetY = Float.intBitsToFloat((int)(offset & 4294967295L));
      float positionY = Float.intBitsToFloat((int)(bounds.getPosition() & 4294967295L));
      // In the return below, y is masked to 32 bits so a negative y's sign extension cannot
      // overwrite x in the high half.
      float sizeY = Float.intBitsToFloat((int)(bounds.getSize() & 4294967295L));
      // x goes into the high 32 bits, y into the low 32 bits
      return new PackedOffset((long)x << 32 | (long)ScopeUtils.roundToInt((offsetY + positionY - sizeY / 2.0F) * scale) & 4294967295L);
   }
}
