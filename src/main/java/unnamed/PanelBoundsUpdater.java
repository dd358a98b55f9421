/*
 * Records a panel's on-screen bounds in the two maps held by the shared CanvasState, keyed by
 * panelId, as JSON carrying group, index, panel name and density-scaled bounds. updateBounds
 * handles the visible-rectangle map first and the full-rectangle map second. Each entry is written
 * only when visible is true and its rectangle has positive width and height, and is removed
 * otherwise, so neither map keeps a stale entry for a hidden or collapsed panel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Map;
import kotlin.Unit;
import kotlin.Pair;

public final class PanelBoundsUpdater implements Action {
   public final Rect2 transform;
   public final boolean visible;
   public final CanvasState scaleContext;
   public final String panelId;
   public final int groupIndex;
   public final int itemIndex;
   public final String panelName;
   public final MutableState rectProvider;
   public final MutableState visibleRectProvider;

   public PanelBoundsUpdater(
      Rect2 transform,
      boolean visible,
      CanvasState scaleContext,
      String panelId,
      int groupIndex,
      int itemIndex,
      String panelName,
      MutableState rectProvider,
      MutableState visibleRectProvider
   ) {
      this.transform = transform;
      this.visible = visible;
      this.scaleContext = scaleContext;
      this.panelId = panelId;
      this.groupIndex = groupIndex;
      this.itemIndex = itemIndex;
      this.panelName = panelName;
      this.rectProvider = rectProvider;
      this.visibleRectProvider = visibleRectProvider;
   }

   @Override
   public final Object updateBounds() {
      CanvasState state = this.scaleContext;
      Map panelBounds = state.panelBounds;
      Map visibleBounds = state.visibleBounds;
      // Only the panel rectangle goes through transform; the visible rectangle below is used
      // exactly as stored.
      Rect2 rect = ((Rect2)this.rectProvider.getValue()).transformed(this.transform);
      float bottom = rect.bottom;
      float right = rect.right;
      float top = rect.top;
      float left = rect.left;
      float width = right - left;
      if (this.visible) {
         MutableState visibleState = this.visibleRectProvider;
         Rect2 visibleRect = (Rect2)visibleState.getValue();
         // Both width and height must be positive for the visible rectangle to be recorded.
         if (visibleRect.right - visibleRect.left > 0.0F && visibleRect.bottom - visibleRect.top > 0.0F) {
            // Each pixel value is divided by density, so at density 2 a left edge of 300 is stored
            // as x 150 and a 200-pixel width as 100.
            visibleBounds.put(
               this.panelId,
               JsonBuilder.jsonOf(
                  new Pair[]{
                     new Pair("group", this.groupIndex),
                     new Pair("index", this.itemIndex),
                     new Pair("panel", this.panelName),
                     new Pair(
                        "bounds",
                        JsonBuilder.jsonOf(
                           new Pair[]{
                              new Pair("x", ((Rect2)visibleState.getValue()).left / this.scaleContext.density),
                              new Pair("y", ((Rect2)visibleState.getValue()).top / this.scaleContext.density),
                              new Pair(
                                 "width", (((Rect2)visibleState.getValue()).right - ((Rect2)visibleState.getValue()).left) / this.scaleContext.density
                              ),
                              new Pair(
                                 "height",
                                 (((Rect2)visibleState.getValue()).bottom - ((Rect2)visibleState.getValue()).top) / this.scaleContext.density
                              )
                           }
                        )
                     )
                  }
               )
            );
         } else {
            visibleBounds.remove(this.panelId);
         }
      } else {
         visibleBounds.remove(this.panelId);
      }

      if (this.visible) {
         // Scaled values are computed before the size checks but are written only when both checks
         // pass.
         float x = left / state.density;
         float y = top / state.density;
         float scaledWidth = width / state.density;
         float scaledHeight = (bottom - top) / state.density;
         // Width is tested in pixels rather than in scaled units; with a positive density the sign
         // is the same either way.
         if (width > 0.0F) {
            float height = bottom - top;
            if (height > 0.0F) {
               panelBounds.put(
                  this.panelId,
                  JsonBuilder.jsonOf(
                     new Pair[]{
                        new Pair("group", this.groupIndex),
                        new Pair("index", this.itemIndex),
                        new Pair("panel", this.panelName),
                        new Pair(
                           "bounds",
                           JsonBuilder.jsonOf(
                              new Pair[]{new Pair("x", x), new Pair("y", y), new Pair("width", scaledWidth), new Pair("height", scaledHeight)}
                           )
                        )
                     }
                  )
               );
               // Returning here means the removal below runs only when no entry was written.
               return Unit.INSTANCE;
            }
         }
      }

      // Reached when the panel is hidden or its transformed width or height is zero or negative.
      panelBounds.remove(this.panelId);
      return Unit.INSTANCE;
   }
}
