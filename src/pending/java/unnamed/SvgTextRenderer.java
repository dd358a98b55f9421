/*
 * Walks text runs and text elements to build up geometry in bounds, in one of two modes fixed by
 * the constructor. Mode 0, built with a Path, adds each run's glyph outlines to that Path. Mode 1,
 * built without one, unions each run's bounding box into a new RectF. showMessage handles one run
 * at the current pen position and then advances x. accept decides per element, and in mode 1 it
 * also folds in the bounds of a path referenced by a textPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextRenderer extends SwitcherComposables {
   public final int mode;
   public final SvgRenderer renderer;
   public final Object bounds;
   public float x;
   public final float y;

   public SvgTextRenderer(SvgRenderer renderer, float x, float y) {
      super();
      this.mode = 1;
      this.renderer = renderer;
      this.bounds = new RectF();
      this.x = x;
      this.y = y;
   }

   @Override
   public final void showMessage(String text) {
      switch (this.mode) {
         case 0:
            if (this.renderer.isVisible()) {
               Path glyph = new Path();
               this.renderer.textContext.paint.getTextPath(text, 0, text.length(), this.x, this.y, glyph);
               ((Path)this.bounds).addPath(glyph);
            }
            // x advances by the run's measured width even when nothing is added, so later runs
            // keep their place; for example, x 10 and a width of 30 give 40.
            this.x = this.renderer.textContext.paint.measureText(text) + this.x;
            return;
         default:
            if (this.renderer.isVisible()) {
               Rect glyphBounds = new Rect();
               this.renderer.textContext.paint.getTextBounds(text, 0, text.length(), glyphBounds);
               RectF bbox = new RectF(glyphBounds);
               // getTextBounds is relative to an origin at 0,0 on the baseline, so the box is
               // moved to the pen position before the union.
               bbox.offset(this.x, this.y);
               ((RectF)this.bounds).union(bbox);
            }
            this.x = this.renderer.textContext.paint.measureText(text) + this.x;
            return;
      }
   }

   @Override
   public final boolean accept(SvgElement element) {
      boolean result = false;
      switch (this.mode) {
         case 0:
            if (element instanceof TextPathElement) {
               Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
            } else {
               result = true;
            }
            return result;
         default:
            // In mode 1 a textPath adds the bounds of the path it references, transformed first if
            // that path has a transform, and accept then returns false. A missing reference only
            // logs a warning and also returns false.
            if (element instanceof TextPathElement) {
               TextPathElement textPath = (TextPathElement)element;
               SvgObject refElem = element.document.lookup(textPath.href);
               if (refElem == null) {
                  SvgRenderer.warn("TextPath path reference '%s' not found", textPath.href);
               } else {
                  SvgPathNode pathElem = (SvgPathNode)refElem;
                  PathConverter pathConverter = new PathConverter(pathElem.d);
                  Matrix pathTransform = pathElem.transform;
                  Path path = pathConverter.path;
                  if (pathTransform != null) {
                     path.transform(pathTransform);
                  }

                  RectF pathBounds = new RectF();
                  path.computeBounds(pathBounds, true);
                  ((RectF)this.bounds).union(pathBounds);
               }
            } else {
               result = true;
            }
            return result;
      }
   }

   public SvgTextRenderer(SvgRenderer renderer, float x, float y, Path path) {
      super();
      this.mode = 0;
      this.renderer = renderer;
      this.x = x;
      this.y = y;
      this.bounds = path;
   }
}
