/*
 * Adds to a path a rounded rectangle with a small triangular arrow, pointing up from the top edge
 * when expanded and down from the bottom edge otherwise. The arrow tip follows the anchor's centre
 * x minus the clamped scroll offset and is then kept inside the side margins. The arrow height,
 * amount, is taken off the rectangle on the arrow's side. Sizes are packed longs, with the width
 * in the high 32 bits and the height in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class WaveformDrawAction implements ComposableContent {
   public final yl1 offsetState;

   public final wy layout;

   public final boolean expanded;

   public final float amount;

   public final MutableState scrollState;

   public WaveformDrawAction(yl1 offsetState, wy layout, boolean expanded, float amount, MutableState scrollState) {
      this.offsetState = offsetState;
      this.layout = layout;
      this.expanded = expanded;
      this.amount = amount;
      this.scrollState = scrollState;
   }

   @Override
   public final Object draw(Object pathArg, Object sizeArg, Object directionArg) {
      PathHandle path = (PathHandle)pathArg;
      FloatPair size = (FloatPair)sizeArg;
      LayoutDirection direction = (LayoutDirection)directionArg;
      path.getClass();
      direction.getClass();
      yl1 offsetState = this.offsetState;
      float anchorX = Float.intBitsToFloat((int)(offsetState.getCenter() >> 32));
      float width = Float.intBitsToFloat((int)(size.packed >> 32));
      float offset = offsetState.a;
      // The content width is read from the high half as an integer, not as float bits. When the
      // content is narrower than the view the maximum is negative, and it is clamped to zero
      // below.
      float maxOffset = (int)(((PackedSize)this.scrollState.getValue()).packed >> 32) - width;
      // Example: anchorX 300, view width 200 and content 500 give maxOffset 300; an offset of 350
      // clamps to 300, so arrowX is 0.
      float arrowX = anchorX - MathUtil.clamp(offset, 0.0F, maxOffset < 0.0F ? 0.0F : maxOffset);
      wy layout = this.layout;
      float minArrowX = layout.b() * 16.0F;
      long packedSize = size.packed;
      int widthBits = (int)(packedSize >> 32);
      float maxArrowX = Float.intBitsToFloat(widthBits) - layout.b() * 16.0F;
      float edgeInset = layout.b() * 16.0F;
      // Keep the arrow at least 16 units away from both edges.
      float tipX = MathUtil.clamp(arrowX, minArrowX, maxArrowX < edgeInset ? edgeInset : maxArrowX);
      boolean expanded = this.expanded;
      float amount = this.amount;
      float top = expanded ? amount : 0.0F;
      float right = Float.intBitsToFloat(widthBits);
      float height = Float.intBitsToFloat((int)(packedSize & 0xffffffffL));
      float bottom = !expanded ? height - amount : height;
      float radius = layout.b() * 10.0F;
      // The same radius is packed into both halves and unpacked again, so the corners are
      // circular.
      long packedRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
      PathHandle.addRoundRect(path, RectFactory.roundRect(0.0F, top, right, bottom, Float.intBitsToFloat((int)(packedRadius >> 32)), Float.intBitsToFloat((int)(packedRadius & 0xffffffffL))));
      if (expanded) {
         path.moveTo(tipX - layout.b() * 6.0F, amount);
         path.lineTo(tipX, 0.0F);
         path.lineTo(layout.b() * 6.0F + tipX, amount);
      } else {
         float arrowLeft = tipX - layout.b() * 6.0F;
         int heightBits = (int)(packedSize & 0xffffffffL);
         path.moveTo(arrowLeft, Float.intBitsToFloat(heightBits) - amount);
         path.lineTo(tipX, Float.intBitsToFloat(heightBits));
         path.lineTo(layout.b() * 6.0F + tipX, Float.intBitsToFloat(heightBits) - amount);
      }

      path.close();
      return rb2.a;
   }
}
