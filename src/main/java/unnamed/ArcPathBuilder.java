/*
 * Builds a closed outline from a JSON array of arcs. createOutline reads each arc's center,
 * radius, start and sweep, and maps the center into drawing coordinates. It turns the radius into
 * a bounding square and appends the arc to the one android.graphics.Path held by a PathHolder. The
 * first arc opens the contour and each later arc joins onto the previous one, so the array order
 * sets the outline's shape. The closed holder is returned wrapped in a CanvasSize, and an empty
 * array yields a closed empty path.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArcPathBuilder implements ShapeFactory {
   public final float strokeWidth;
   public final Rect2 area;
   public final JSONArray arcs;
   public final float offset;
   public final LinkedHashMap cache;

   public ArcPathBuilder(float strokeWidth, Rect2 area, JSONArray arcs, float offset) {
      this.strokeWidth = strokeWidth;
      this.area = area;
      this.arcs = arcs;
      this.offset = offset;
      this.cache = new LinkedHashMap();
   }

   @Override
   public final JsonBuilder createOutline(long size, LayoutDirection direction, Density density) {
      direction.getClass();
      density.getClass();
      PathHolder holder = PathUtils.newPathWrapper();
      ArrayList arcList = JsonBuilder.toList(this.arcs);
      int count = arcList.size();
      int index = 0;
      int position = 0;

      while (position < count) {
         Object item = arcList.get(position);
         ++position;
         int nextIndex = index + 1;
         // index turns negative only after counting past Integer.MAX_VALUE, and that case is
         // reported through CollectionUtils.throwIndexOverflow.
         if (index < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         JSONObject arc = (JSONObject)item;
         // The center is offset against the area origin and shifted by this.offset on both axes,
         // then combined with the factor density.b() returns; the same factor scales the radius
         // below.
         long shifted = Offset.f(BubbleUiKt.packFloatPair(JsonBuilder.read("center", arc)), this.area.origin());
         float offset = this.offset;
         // Two equal floats are packed into one long, the first in the high 32 bits and the second
         // in the low 32 bits, giving the pair (offset, offset).
         long moved = Offset.g(shifted, (long)Float.floatToRawIntBits(offset) << 32 | (long)Float.floatToRawIntBits(offset) & 4294967295L);
         long center = Offset.h(density.b(), moved);
         float relativeRadius = JsonBuilder.getFloat("radius", arc);
         float radius = density.b() * relativeRadius;
         long topLeft = Offset.f(center, (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L);
         // Example: radius 10 with a factor of 2 gives radius 20 and a 40 by 40 square built from
         // topLeft.
         float diameter = radius * 2.0F;
         Rect2 bounds = Rect2.of(RectFactory.offsetRect(topLeft, (long)Float.floatToRawIntBits(diameter) << 32 | (long)Float.floatToRawIntBits(diameter) & 4294967295L));
         // angles are given in radians, Path.arcTo expects degrees
         float startDegrees = JsonBuilder.getFloat("start", arc) * 180.0F / (float)Math.PI;
         // A sweep of π becomes 180 degrees, and Path.arcTo draws a negative sweep
         // counter-clockwise.
         float sweepDegrees = JsonBuilder.getFloat("sweep", arc) * 180.0F / (float)Math.PI;
         boolean forceMoveTo;
         // With forceMoveTo true the first arc starts a new contour; with false, Path.arcTo draws
         // a line from the current point to each later arc's start.
         if (index == 0) {
            forceMoveTo = true;
         } else {
            forceMoveTo = false;
         }

         float left = bounds.left;
         float top = bounds.top;
         float right = bounds.right;
         float bottom = bounds.bottom;
         // The RectF is created on first use and reused for every later arc.
         RectF existing = holder.bounds;
         RectF rect = existing;
         if (existing == null) {
            rect = new RectF();
            holder.bounds = rect;
         }

         rect.set(left, top, right, bottom);
         Path path = holder.path;
         rect = holder.bounds;
         rect.getClass();
         path.arcTo(rect, startDegrees, sweepDegrees, forceMoveTo);
         index = nextIndex;
      }

      holder.close();
      return new CanvasSize(holder);
   }
}
