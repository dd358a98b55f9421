/*
 * Adapts the DrawCanvas drawing calls onto the android.graphics.Canvas held in the mutable canvas
 * field, so callers retarget drawing by assigning that field. Points and sizes arrive packed into
 * one long, with x or width in the high 32 bits and y or height in the low 32 bits. Offsets carry
 * float bits, while drawImageRect carries plain ints. Clip operation 0 maps to DIFFERENCE and
 * every other value maps to INTERSECT.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasWrapper implements DrawCanvas {
   /**
    * Scratch rectangles for drawImageRect. Both stay null until its first call, which creates them
    * together, and later calls overwrite them.
    */
   public Rect srcRect;
   public Rect dstRect;
   /**
    * Every method draws on whatever Canvas this field holds at call time. It starts as
    * NullCanvas.canvas until a caller assigns a real one.
    */
   public Canvas canvas = NullCanvas.canvas;

   @Override
   public final void scale(float scaleX, float scaleY) {
      this.canvas.scale(scaleX, scaleY);
   }

   @Override
   public final void rotate(float degrees) {
      this.canvas.rotate(degrees);
   }

   @Override
   public final void drawCircle(float radius, long center, PaintWrapper paint) {
      // The high word holds the float bits of x and the low word holds y. The 4294967295L mask
      // keeps the low word without sign extension, so packing the bits of 1f and 2f yields the
      // centre (1, 2).
      this.canvas.drawCircle(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(4294967295L & center)), radius, paint.paint);
   }

   @Override
   public final void clipPath(PathHolder path, int clipOp) {
      Canvas canvas = this.canvas;
      // A null path cannot be converted to an android.graphics.Path.
      if (!(path instanceof PathHolder)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }

      Region.Op op;
      // Op 0 cuts the path out of the clip, and any other value intersects with it. clipRect uses
      // the same mapping.
      if (clipOp != 0) {
         op = Region.Op.INTERSECT;
      } else {
         op = Region.Op.DIFFERENCE;
      }

      canvas.clipPath(path.path, op);
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
   }

   @Override
   public final void translate(float dx, float dy) {
      this.canvas.translate(dx, dy);
   }

   @Override
   public final void drawImage(BitmapResult image, long topLeft, PaintWrapper paint) {
      // topLeft is unpacked exactly like drawCircle's centre.
      this.canvas.drawBitmap(ScopeUtils.toBitmap(image), Float.intBitsToFloat((int)(topLeft >> 32)), Float.intBitsToFloat((int)(4294967295L & topLeft)), paint.paint);
   }

   @Override
   public final void drawPath(PathHolder path, PaintWrapper paint) {
      Canvas canvas = this.canvas;
      // A null path cannot be converted to an android.graphics.Path.
      if (!(path instanceof PathHolder)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }

      canvas.drawPath(path.path, AnimationMath.toPaint(paint));
   }

   @Override
   public final void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper paint) {
      // Both rectangles are created together, so checking one is enough.
      if (this.srcRect == null) {
         this.srcRect = new Rect();
         this.dstRect = new Rect();
      }

      Canvas canvas = this.canvas;
      Bitmap bitmap = ScopeUtils.toBitmap(image);
      Rect src = this.srcRect;
      // Unlike the float-packed points, these longs hold plain ints. Right and bottom are offset
      // plus size, so offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
      int left = (int)(srcOffset >> 32);
      int top = (int)(srcOffset & 4294967295L);
      src.left = left;
      src.top = top;
      src.right = left + (int)(srcSize >> 32);
      src.bottom = top + (int)(srcSize & 4294967295L);
      Rect dst = this.dstRect;
      left = (int)(dstOffset >> 32);
      top = (int)(dstOffset & 4294967295L);
      dst.left = left;
      dst.top = top;
      dst.right = left + (int)(dstSize >> 32);
      dst.bottom = top + (int)(dstSize & 4294967295L);
      // The shared rectangles hold only this call's values, and the next drawImageRect overwrites
      // them.
      canvas.drawBitmap(bitmap, src, dst, paint.paint);
   }

   @Override
   public final void restore() {
      this.canvas.restore();
   }

   @Override
   public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
      this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
   }

   @Override
   public final void save() {
      // Each save should be matched by restore, which pops back to the previous matrix and clip.
      this.canvas.save();
   }

   @Override
   public final void drawLine(long start, long end, PaintWrapper paint) {
      // Both endpoints use the same high-x, low-y float packing as drawCircle.
      this.canvas.drawLine(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(4294967295L & start)), Float.intBitsToFloat((int)(end >> 32)), Float.intBitsToFloat((int)(4294967295L & end)), paint.paint);
   }

   @Override
   public final void disableZ() {
      this.canvas.disableZ();
   }

   @Override
   public final void saveLayer(Rect2 bounds, PaintWrapper paint) {
      Canvas canvas = this.canvas;
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      canvas.saveLayer(left, top, right, bottom, AnimationMath.toPaint(paint), 31);
   }

   @Override
   public final void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
      this.canvas.drawRect(left, top, right, bottom, AnimationMath.toPaint(paint));
   }

   @Override
   public final void concatMatrix(float[] values) {
      // An identity matrix would not change the canvas, so it is skipped. Any other array is
      // copied into a new Matrix on every call before concatenating.
      if (!ComposeHelpers2.isIdentityMatrix(values)) {
         Matrix matrix = new Matrix();
         EmptyValueArray.setValues(matrix, values);
         this.canvas.concat(matrix);
      }

   }

   @Override
   public final void enableZ() {
      this.canvas.enableZ();
   }

   @Override
   public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {
      // useCenter is false, so only the arc is drawn, with no wedge lines to the oval's centre.
      this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.paint);
   }
}
