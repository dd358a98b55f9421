/*
 * Computes the four screen-corner radii and four sizer values in pixels and converts both to
 * density-independent units by dividing by the density. Insets come from the host's stored
 * windowInsets, or failing that from the view's root insets. The results are posted to the canvas
 * in a ScreenMetricsTask only once the shared state reports workspace_ready. Below API 31 all four
 * radii are 0.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class CornerRadiusReporter implements Action {
   public final CanvasHost host;
   public final View view;
   public final Variant sizer;
   public final Density density;
   public final JSONObject state;
   /**
    * Passed through unchanged to ScreenMetricsTask.
    */
   public final float cornerRadius;

   public CornerRadiusReporter(CanvasHost host, View view, Variant sizer, Density density, JSONObject state, float cornerRadius) {
      this.host = host;
      this.view = view;
      this.sizer = sizer;
      this.density = density;
      this.state = state;
      this.cornerRadius = cornerRadius;
   }

   /** Reports again: the host view calls this on new window insets and on a size change. */
   public final void refresh() {
      computeAndReport();
   }

   @Override
   public final Object computeAndReport() {
      WindowInsets insets = this.host.windowInsets;
      if (insets == null) {
         insets = this.view.getRootWindowInsets();
      }

      ArrayList radii;
      if (Build.VERSION.SDK_INT >= 31) {
         // Platform RoundedCorner positions: 0 top-left, 1 top-right, 2 bottom-right, 3
         // bottom-left, matching the top and left tests below.
         Iterable positions = ComposeHelpers2.listOf(new Integer[]{0, 1, 2, 3});
         radii = new ArrayList(CollectionUtils.copyOf(positions));

         for (Number number : (Iterable<Number>)positions) {
            int position = number.intValue();
            float radius;
            if (insets != null) {
               RoundedCorner corner = insets.getRoundedCorner(position);
               if (corner != null) {
                  boolean top = position == 0 || position == 1;
                  boolean left = position == 0 || position == 3;
                  int x;
                  if (left) {
                     x = corner.getCenter().x;
                  } else {
                     // Right-side corners measure their distance from the view's right edge
                     // instead of its left edge.
                     x = this.view.getWidth() - corner.getCenter().x;
                  }

                  int y;
                  if (top) {
                     y = corner.getCenter().y;
                  } else {
                     y = this.view.getHeight() - corner.getCenter().y;
                  }

                  // Only report corners whose center lies within the radius from the view's edges
                  if (x >= 0 && x <= corner.getRadius() && y >= 0 && y <= corner.getRadius()) {
                     // Example: view width 1080, corner center x 1040, radius 48, so x = 40 ≤ 48
                     // and the corner is kept. At density 3 it reports 16.
                     radius = corner.getRadius() / this.density.getDensity();
                  } else {
                     radius = 0.0F;
                  }
               } else {
                  // Missing corners, or missing insets, report 0 so the list always holds four
                  // entries in position order.
                  radius = 0.0F;
               }
            } else {
               radius = 0.0F;
            }

            radii.add(radius);
         }
      } else {
         radii = new ArrayList(4);

         for (int index = 0; index < 4; ++index) {
            radii.add(0.0F);
         }
      }

      // Values are min width, height, max width and width in pixels, taken with left-to-right
      // direction where the sizer needs one.
      Iterable insetValues = ComposeHelpers2.listOf(
         new Integer[]{
            this.sizer.getMinWidth(this.density, TextDirection.Ltr),
            this.sizer.getHeight(this.density),
            this.sizer.getMaxWidth(this.density, TextDirection.Ltr),
            this.sizer.getWidth(this.density)
         }
      );
      ArrayList scaled = new ArrayList(CollectionUtils.copyOf(insetValues));

      for (Number number : (Iterable<Number>)insetValues) {
         // Integer pixels divided by the float density yield float units, for example 96 / 3.0 =
         // 32.0.
         scaled.add(number.intValue() / this.density.getDensity());
      }

      // optBoolean gives false when the key is absent, so nothing is posted until the state sets
      // the flag.
      if (this.state.optBoolean("workspace_ready")) {
         JSONArray insetArray = new JSONArray(scaled);
         JSONArray radiusArray = new JSONArray(radii);
         CanvasHost.runOnCanvas(new ScreenMetricsTask((byte)0, this.cornerRadius, this.host, insetArray, radiusArray), this.host);
      }

      return Unit.INSTANCE;
   }
}
