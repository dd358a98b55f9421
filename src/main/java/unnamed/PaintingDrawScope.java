/*
 * Draws onto the DrawCanvas held in state, keeping two lazily created paints: a fill paint (style
 * 0) and a stroke paint (style 1). obtainPaint picks one by draw style and syncs the stroke
 * settings. applyFillPaint then sets a solid color, while configurePaint applies a brush or a
 * default color with alpha. Each paint setter runs only when the paint's current value differs, so
 * repeated draws with equal settings leave the paint untouched. Offsets and sizes arrive as packed
 * longs, with x or width as float bits in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import android.graphics.ColorFilter;
import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Paint;

public class PaintingDrawScope implements DrawScope {
   public final DrawParams state;
   public final NodeApplier drawContext;
   /** The draw context under the name LayoutNode2 reads. */
   public final NodeApplier applier;
   public PaintHolder fillPaint;
   public PaintHolder strokePaint;

   /**
    * Starts with default density, left-to-right direction, an empty canvas and zero size; drawing
    * does nothing useful until state.canvas is replaced.
    */
   public PaintingDrawScope() {
      DensityImpl density = DensityImpl.DEFAULT;
      DrawParams params = new DrawParams();
      params.density = density;
      params.layoutDirection = TextDirection.Ltr;
      params.canvas = EmptyCanvas.INSTANCE;
      params.size = 0L;
      this.state = params;
      this.drawContext = new NodeApplier(this);
      this.applier = this.drawContext;
   }

   /**
    * Example: color alpha 0.8 with alpha 0.5 gives 0.4; alpha 1.0 keeps the color as is. The
    * shader and color filter are then cleared so the solid color shows.
    */
   public static PaintHolder applyFillPaint(PaintingDrawScope scope, long color, zd style, float alpha, int blendMode) {
      PaintHolder paint = scope.obtainPaint(style);
      Paint nativePaint = paint.paint;
      if (alpha != 1.0F) {
         color = ColorValue.withAlpha(ColorValue.alphaOf(color) * alpha, color);
      }

      // The paint's current color is read back in normalized long form so it can be compared with
      // the packed color argument.
      long currentColor = PaintHelper.INSTANCE.normalizedColorLong(nativePaint);
      if (!LongEquality.equal(currentColor, color)) {
         paint.setColor(color);
      }

      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!StringUtils.equalsNullable(paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      // Solid-color draws always end with bitmap filtering on (quality 1).
      if (!nativePaint.isFilterBitmap()) {
         paint.setFilterQuality(1);
      }

      return paint;
   }

   @Override
   public final void drawPath(PathHolder path, PaintBrush brush, float alpha, zd style, int blendMode) {
      this.state.canvas.drawPath(path, configurePaint(brush, style, alpha, null, blendMode, 1));
   }

   @Override
   public final void drawRectColor(long color, long topLeft, long size, zd style, int blendMode) {
      DrawCanvas canvas = this.state.canvas;
      // Example: topLeft (10, 20) and size (30, 40) unpack to left 10, top 20, right 40, bottom
      // 60.
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 4294967295L);
      float top = Float.intBitsToFloat(topBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat(leftBits);
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + Float.intBitsToFloat(topBits);
      canvas.drawRect(left, top, right, bottom, applyFillPaint(this, color, style, 1.0F, blendMode));
   }

   @Override
   public final void drawImage(BitmapResult image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode) {
      // Images draw with the fill paint and no brush, so configurePaint resets the color to the
      // default and applies only alpha, filter and blend mode.
      this.state.canvas.drawImage(image, topLeft, configurePaint(null, UnitHolder.INSTANCE, alpha, ColorFilterSpec.nativeOf(colorFilter), blendMode, 1));
   }

   @Override
   public final NodeApplier getDrawContext() {
      return this.drawContext;
   }

   @Override
   public final void drawPathOffset(PathHolder path, long color, float alpha, zd style, int blendMode) {
      this.state.canvas.drawPath(path, applyFillPaint(this, color, style, alpha, blendMode));
   }

   @Override
   public final void drawCircleBrush(PaintBrush brush, float radius, long center, zd style) {
      // Circles, arcs, round rects and lines pass the fixed blend mode value 3.
      this.state.canvas.drawCircle(radius, center, configurePaint(brush, style, 1.0F, null, 3, 1));
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, zd style) {
      DrawCanvas canvas = this.state.canvas;
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 4294967295L);
      float top = Float.intBitsToFloat(topBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat(leftBits);
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + Float.intBitsToFloat(topBits);
      // The corner radius long holds the x radius in its high half and the y radius in its low
      // half.
      canvas.drawRoundRect(left, top, right, bottom, Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 4294967295L)), applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final void drawCircle(long color, float radius, long center, zd style) {
      this.state.canvas.drawCircle(radius, center, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final float getDensity() {
      return this.state.density.getDensity();
   }

   /**
    * A non-null brush sets shader, color and alpha itself, using the current size. Without a
    * brush, the shader is cleared and the color reset to DEFAULT_COLOR, then alpha is set when the
    * paint's byte alpha / 255 differs; for example, 255 reads as 1.0, so passing 0.5 updates it.
    */
   public final PaintHolder configurePaint(PaintBrush brush, zd style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
      PaintHolder paint = this.obtainPaint(style);
      Paint nativePaint = paint.paint;
      if (brush != null) {
         brush.applyTo(alpha, this.getSize(), paint);
      } else {
         if (paint.shader != null) {
            paint.setShader(null);
         }

         long currentColor = PaintHelper.INSTANCE.normalizedColorLong(nativePaint);
         long defaultColor = ColorValue.DEFAULT_COLOR;
         if (!LongEquality.equal(currentColor, defaultColor)) {
            paint.setColor(defaultColor);
         }

         if ((float)nativePaint.getAlpha() / 255.0F != alpha) {
            paint.setAlpha(alpha);
         }
      }

      if (!StringUtils.equalsNullable(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      // Filter quality is compared as 1 for filtering on and 0 for off.
      if ((nativePaint.isFilterBitmap() ? 1 : 0) != filterQuality) {
         paint.setFilterQuality(filterQuality);
      }

      return paint;
   }

   /**
    * UnitHolder.INSTANCE selects the fill paint and a Paint2 selects the stroke paint, whose
    * width, cap, miter, join and path effect are copied from the Paint2. Any other style calls
    * ExceptionThrower.throwKsPlain and leaves paint null.
    */
   public final PaintHolder obtainPaint(zd style) {
      PaintHolder paint;
      if (StringUtils.equalsNullable(style, UnitHolder.INSTANCE)) {
         paint = this.fillPaint;
         if (paint == null) {
            paint = AnimationMath.createPaint();
            paint.setStyle(0);
            this.fillPaint = paint;
         }
      } else if (style instanceof Paint2) {
         paint = this.strokePaint;
         if (paint == null) {
            paint = AnimationMath.createPaint();
            paint.setStyle(1);
            this.strokePaint = paint;
         }

         Paint nativePaint = paint.paint;
         float currentWidth = nativePaint.getStrokeWidth();
         Paint2 stroke = (Paint2)style;
         TaggedValue pathEffect = stroke.pathEffect;
         float width = stroke.strokeWidth;
         if (currentWidth != width) {
            paint.setStrokeWidth(width);
         }

         int currentCap = paint.getStrokeCap();
         int cap = stroke.strokeCap;
         if (currentCap != cap) {
            paint.setStrokeCap(cap);
         }

         float currentMiter = nativePaint.getStrokeMiter();
         float miter = stroke.strokeMiter;
         if (currentMiter != miter) {
            nativePaint.setStrokeMiter(miter);
         }

         int currentJoin = paint.getStrokeJoin();
         int join = stroke.strokeJoin;
         if (currentJoin != join) {
            paint.setStrokeJoin(join);
         }

         if (!StringUtils.equalsNullable(paint.pathEffect, pathEffect)) {
            paint.setPathEffect(pathEffect);
         }
      } else {
         ExceptionThrower.throwKsPlain();
         paint = null;
      }

      return paint;
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, zd style) {
      DrawCanvas canvas = this.state.canvas;
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 4294967295L);
      float top = Float.intBitsToFloat(topBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat(leftBits);
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + Float.intBitsToFloat(topBits);
      canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      // Any layout direction other than Rtl maps to Ltr.
      return this.state.layoutDirection == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
   }

   @Override
   public final void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
      this.state.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, configurePaint(null, UnitHolder.INSTANCE, alpha, ColorFilterSpec.nativeOf(colorFilter), 3, filterQuality));
   }

   @Override
   public final float getFontScale() {
      return this.state.density.getFontScale();
   }

   /**
    * Lines always use the stroke paint and set it up here rather than through obtainPaint, with
    * miter fixed at 4, join 0 and blend mode 3; width, cap and path effect come from the
    * arguments.
    */
   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap, TaggedValue pathEffect) {
      DrawCanvas canvas = this.state.canvas;
      PaintHolder paint = this.strokePaint;
      if (paint == null) {
         paint = AnimationMath.createPaint();
         paint.setStyle(1);
         this.strokePaint = paint;
      }

      Paint nativePaint = paint.paint;
      long currentColor = PaintHelper.INSTANCE.normalizedColorLong(nativePaint);
      if (!LongEquality.equal(currentColor, color)) {
         paint.setColor(color);
      }

      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!StringUtils.equalsNullable(paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }

      if (paint.blendMode != 3) {
         paint.setBlendMode(3);
      }

      if (nativePaint.getStrokeWidth() != strokeWidth) {
         paint.setStrokeWidth(strokeWidth);
      }

      if (nativePaint.getStrokeMiter() != 4.0F) {
         nativePaint.setStrokeMiter(4.0F);
      }

      if (paint.getStrokeCap() != cap) {
         paint.setStrokeCap(cap);
      }

      if (paint.getStrokeJoin() != 0) {
         paint.setStrokeJoin(0);
      }

      if (!StringUtils.equalsNullable(paint.pathEffect, pathEffect)) {
         paint.setPathEffect(pathEffect);
      }

      if (!nativePaint.isFilterBitmap()) {
         paint.setFilterQuality(1);
      }

      canvas.drawLine(start, end, paint);
   }

   @Override
   public final void drawRect(PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode) {
      DrawCanvas canvas = this.state.canvas;
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 4294967295L);
      float top = Float.intBitsToFloat(topBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat(leftBits);
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + Float.intBitsToFloat(topBits);
      canvas.drawRect(left, top, right, bottom, configurePaint(brush, style, alpha, null, blendMode, 1));
   }
}
