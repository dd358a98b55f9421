/*
 * Paints a vector path that is rebuilt lazily. The node list is turned into sourcePath only when
 * dirty is set, and a trimmed copy is recomputed when either dirty or pathDirty is set. Drawing
 * fills with fillBrush at alpha, then strokes with strokeBrush using a cached StrokeStyle, which
 * is rebuilt when dashDirty is set or none exists yet. Either brush may be null, which skips that
 * pass.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import kotlin.Lazy;

import android.graphics.Path;

import java.util.List;
import kotlin.collections.EmptyList;

public final class am1 extends Painter {
   public boolean pathDirty;
   public PathHolder tempPath;
   public final Lazy measure;
   public PathHolder dashPath;
   public final PathHolder sourcePath;
   public float trimEnd;
   public float dashScale;
   public boolean dashDirty;
   public Brush strokeBrush;
   public boolean dirty;
   public float phase;
   public float strokeWidth;
   public int join;
   public float miter;
   public StrokeStyle strokeStyle;
   public float trimStart;
   public Brush fillBrush;
   public List dashes = EmptyList.INSTANCE;
   public int cap;
   public float alpha = 1.0f;

   /**
    * Both dirty flags start set, so the first draw builds the path and the stroke style; dashPath
    * begins as the same object as sourcePath.
    */
   public am1() {
      int fillType = VectorDefaults.FILL_TYPE;
      this.dashScale = 1.0f;
      this.cap = 0;
      this.join = 0;
      this.miter = 4.0f;
      this.trimEnd = 1.0f;
      this.dirty = true;
      this.dashDirty = true;
      PathHolder path = PathFactory.create();
      this.sourcePath = path;
      this.dashPath = path;
      this.measure = DrawingUriHelper.lazyOf(new EnabledProvider(15));
   }


   @Override
   public final void onDraw(DrawScope drawContext) {
      if (this.dirty) {
         PathHolder path = this.sourcePath;
         List nodes = this.dashes;
         ComposeUtilsKt.buildPath(nodes, path);
         this.updateDashPath();
      } else if (this.pathDirty) {
         this.updateDashPath();
      }

      // Both flags are cleared only after any rebuild, so later draws reuse the cached paths until
      // a flag is set again.
      this.dirty = false;
      this.pathDirty = false;
      Brush brush = this.fillBrush;
      if (brush != null) {
         DrawContext.drawPath(drawContext, this.dashPath, brush, this.alpha, null, 56);
      }

      brush = this.strokeBrush;
      if (brush != null) {
         StrokeStyle style = this.strokeStyle;
         if (this.dashDirty || style == null) {
            int joinValue = this.join;
            int capValue = this.cap;
            style = new StrokeStyle(this.strokeWidth, this.miter, capValue, joinValue, null, 0x10);
            this.strokeStyle = style;
            this.dashDirty = false;
         }

         DrawContext.drawPath(drawContext, this.dashPath, brush, this.dashScale, style, 0x30);
      }

   }

   public final void updateDashPath() {
      float f = this.trimStart;
      PathHolder sourcePath = this.sourcePath;

      // The full range needs no trimming, so dashPath simply aliases sourcePath and nothing is
      // copied; phase is not checked here, so this holds for any phase.
      if (f == 0.0f && this.trimEnd == 1.0f) {
         this.dashPath = sourcePath;
         return;
      } else {
         PathHolder dp = this.dashPath;
         // A dashPath that is its own object is rewound and keeps its even-odd or winding fill
         // type. One that aliases sourcePath is replaced by a fresh path, so the rewind never
         // clears sourcePath.
         if (dp != sourcePath) {
            Path.FillType dptype = dp.path.getFillType();
            Path.FillType type = Path.FillType.EVEN_ODD;
            int dpIsEvenInt = dptype == type ? 1 : 0;
            this.dashPath.rewind();
            dptype = dpIsEvenInt != 1 ? Path.FillType.WINDING : type;
            this.dashPath.path.setFillType(dptype);
         } else {
            this.dashPath = PathFactory.create();
         }


         Lazy update = this.measure;
         ((PathMeasurer) update.getValue()).measure.setPath(sourcePath.path, false);
         float length = ((PathMeasurer) update.getValue()).measure.getLength();
         float phase = this.phase;
         // Both ends are shifted by phase and wrapped into [0,1) before scaling. With length 100,
         // trimStart 0.2, trimEnd 0.9 and phase 0.3, the start is 50 and the end is 20, so the
         // wrap branch below joins segments 50 to 100 and 0 to 20.
         float f1 = (this.trimStart + phase) % 1.0f * length;
         f = (this.trimEnd + phase) % 1.0f * length;
         if (f1 > f) {
            PathHolder tempPath = this.tempPath;
            // The scratch path is created once and reused across later updates.
            if (tempPath == null) {
               tempPath = PathFactory.create();
               this.tempPath = tempPath;
            }

            // Trimmed range wraps around the path end, so it is built from two segments.
            tempPath.reset();
            ((PathMeasurer) update.getValue()).getSegment(f1, length, tempPath);
            PathHolder.addPath(this.dashPath, tempPath);
            tempPath.reset();
            ((PathMeasurer) update.getValue()).getSegment(0.0f, f, tempPath);
            PathHolder.addPath(this.dashPath, tempPath);
         }
         else {
            ((PathMeasurer) update.getValue()).getSegment(f1, f, this.dashPath);
         }
      }

   }


   @Override
   public final String toString() {
      return this.sourcePath.toString();
   }
}
