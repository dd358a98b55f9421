/*
 * Base for drawable content. draw brings the cached alpha, color filter and layout direction up to
 * date, then shrinks the canvas to the requested size and calls onDraw. When usePaint is set,
 * onDraw runs inside a saved layer that uses the shared paint. Subclasses can take over alpha or
 * filter handling by returning true from applyAlpha or applyColorFilter, and the shared paint is
 * then left alone. The inset is undone on both the normal and the failing path.
 */
package unnamed;

import android.graphics.ColorFilter;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class Painter {
   public PaintHandle paint;
   public boolean usePaint;
   public ColorFilter colorFilter;
   public float alpha = 1.0F;
   public LayoutDirection layoutDirection;

   public Painter() {
      this.layoutDirection = LayoutDirection.Ltr;
   }

   /**
    * Returning true means the subclass applied alpha itself. draw then skips the shared paint but
    * still records the new value.
    */
   public boolean applyAlpha(float alpha) {
      return false;
   }

   public boolean applyColorFilter(ColorFilter colorFilter) {
      return false;
   }

   public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
      // Work happens only when alpha differs from the cached value, so repeated draws with the
      // same alpha touch nothing.
      if (this.alpha != alpha) {
         if (!this.applyAlpha(alpha)) {
            PaintHandle alphaPaint = this.paint;
            if (alpha == 1.0F) {
               if (alphaPaint != null) {
                  alphaPaint.setAlpha(alpha);
               }

               this.usePaint = false;
            } else {
               // The paint is created lazily and then reused for alpha, color filter and the
               // layer.
               if (alphaPaint == null) {
                  alphaPaint = AnimationMath.createPaint();
                  this.paint = alphaPaint;
               }

               alphaPaint.setAlpha(alpha);
               this.usePaint = true;
            }
         }

         this.alpha = alpha;
      }

      if (!Objects2.equal(this.colorFilter, colorFilter)) {
         if (!this.applyColorFilter(colorFilter)) {
            PaintHandle filterPaint = this.paint;
            if (colorFilter == null) {
               if (filterPaint != null) {
                  filterPaint.setColorFilter(null);
               }

               this.usePaint = false;
            } else {
               if (filterPaint == null) {
                  filterPaint = AnimationMath.createPaint();
                  this.paint = filterPaint;
               }

               filterPaint.setColorFilter(colorFilter);
               this.usePaint = true;
            }
         }

         this.colorFilter = colorFilter;
      }

      LayoutDirection direction = drawScope.getLayoutDirection();
      if (this.layoutDirection != direction) {
         this.layoutDirection = direction;
      }

      int widthBits = (int)(size >> 32);
      int heightBits = (int)(size & 4294967295L);
      // Each inset is the scope's extent minus the requested extent. For example, a 200x100 scope
      // with size 150x80 gives 50 and 20, which shrinks the canvas from the right and the bottom.
      float insetRight = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) - Float.intBitsToFloat(widthBits);
      float insetBottom = Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat(heightBits);
      // Shrink the drawing area to the requested size, and undo it afterwards
      ((CanvasTransform)drawScope.getDrawContext().canvas).setSize(0.0F, 0.0F, insetRight, insetBottom);
      // An alpha of 0 or below skips drawing, but the inset is still undone afterwards.
      if (alpha > 0.0F) {
         try {
            if (Float.intBitsToFloat(widthBits) > 0.0F && Float.intBitsToFloat(heightBits) > 0.0F) {
               // With usePaint, drawing goes into a layer bounded by (0,0,width,height) so that
               // alpha and filter apply to the whole result. restore sits in a finally block so
               // the save stays balanced even if onDraw throws.
               if (this.usePaint) {
                  float width = Float.intBitsToFloat(widthBits);
                  float height = Float.intBitsToFloat(heightBits);
                  long packedSize = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
                  Rect2 bounds = RectFactoryLibrary.fromOffsetSize(0L, packedSize);
                  DrawCanvas canvasState = drawScope.getDrawContext().getCanvas();
                  PaintHandle layerPaint = this.paint;
                  if (layerPaint == null) {
                     layerPaint = AnimationMath.createPaint();
                     this.paint = layerPaint;
                  }

                  try {
                     canvasState.saveLayer(bounds, layerPaint);
                     this.onDraw(drawScope);
                  } finally {
                     canvasState.restore();
                  }
               } else {
                  this.onDraw(drawScope);
               }
            }
         } catch (Throwable e) {
            ((CanvasTransform)drawScope.getDrawContext().canvas).setSize(-0.0F, -0.0F, -insetRight, -insetBottom);
            // The inset has just been undone so the canvas is not left shrunk when drawing fails.
            throw e;
         }
      }

      ((CanvasTransform)drawScope.getDrawContext().canvas).setSize(-0.0F, -0.0F, -insetRight, -insetBottom);
   }

   // Both packed float components are NaN
   public long intrinsicSize() {
      return 9205357640488583168L;
   }

   /**
    * Called with the canvas already inset and, when needed, inside the layer.
    */
   public abstract void onDraw(DrawScope drawScope);
}
