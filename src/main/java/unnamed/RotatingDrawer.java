/*
 * Draws a disc in innerColor whose radius is half the width of the scope. It then draws a smaller
 * disc in outerColor, offset from the center along the direction given by degrees.
 */
package unnamed;

import kotlin.Unit;

public final class RotatingDrawer implements Transformer {
   public final double degrees;
   public final long innerColor;
   public final long outerColor;

   public RotatingDrawer(double degrees, long innerColor, long outerColor) {
      this.degrees = degrees;
      this.innerColor = innerColor;
      this.outerColor = outerColor;
   }

   @Override
   public final Object invoke(Object drawSpinner) {
      DrawScope drawScope = (DrawScope)drawSpinner;
      float canvasSize = FloatPair.first(drawScope.getSize()) / 2.0F;
      double angle = Math.toRadians(this.degrees);
      float cos = (float)Math.cos(angle);
      float sin = (float)Math.sin(angle);
      // The direction packs cos in the high 32 bits and sin in the low 32 bits, which makes a unit
      // vector.
      long direction = (long)Float.floatToRawIntBits(cos) << 32 | (long)Float.floatToRawIntBits(sin) & 4294967295L;
      float radius = canvasSize;
      DrawScope.drawCircleDefaults(drawScope, this.innerColor, radius, 0L, null, 124);
      // For example, width 200 gives a radius of 100. At 0 degrees the small disc is centered 55
      // px right of center and has radius 22.
      long center = Offset.plus(drawScope.getCenter(), Offset.times(canvasSize * 0.55F, direction));
      float radius2 = 0.22F * canvasSize;
      DrawScope.drawCircleDefaults(drawScope, this.outerColor, radius2, center, null, 120);
      return Unit.INSTANCE;
   }
}
