/*
 * Draws one of two overlays on a DrawScope, chosen by delegate, using values read from a JSON
 * config. Any nonzero delegate fills a circle with a three-stop brush. 0 draws a dashed accent
 * line for each "seals" entry and, when "ring" is present, an accent arc around "tip". Anything
 * thrown, including org.json's checked exceptions, is rethrown unchanged.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class DialOverlayDrawer implements Function1 {
   public final float scale;
   public final JSONObject config;
   public final ThemeColors colors;
   /**
    * 0 selects the seals and ring drawing; any other value selects the circle.
    */
   public final byte delegate;

   public DialOverlayDrawer(JSONObject config, ThemeColors colors, float scale, byte delegate) {
      this.delegate = delegate;
      this.config = config;
      this.colors = colors;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      try {
         byte mode = this.delegate;
         Unit unit = Unit.INSTANCE;
         float scale = this.scale;
         JSONObject config = this.config;
         ThemeColors colors = this.colors;
         DrawScope scope = (DrawScope)scopeArg;
         if(mode != 0) {
            scope.getClass();
            // Each stop pairs a position with a boxed colour: canvas at 0.4, canvas blended by 0.2
            // at 0.65, and white at 1.0.
            JsonPair[] stops = new JsonPair[3];
            stops[0] = new JsonPair(Float.valueOf(0.4F), Color2.box(colors.canvas));
            stops[1] = new JsonPair(Float.valueOf(0.65F), Color2.box(Color2.blend(0.2F, colors.canvas)));
            stops[2] = new JsonPair(Float.valueOf(1.0F), Color2.box(Color2.WHITE));
            // The packed size keeps width in the high 32 bits and height in the low 32 bits, so
            // masking gives the height used for the brush.
            FrameSpec brush = EmptyMarker.createFrameSpec(stops, Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)));
            float radius = scope.toPx(JsonBuilder.getFloat("preview_diameter", config)) / 2.0F;
            float centerX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F;
            // centerX is half the width, but centerY is half of scale converted to pixels, not
            // half the height.
            float centerY = scope.toPx(scale) / 2.0F;
            // The center is packed as x in the high 32 bits and y in the low 32 bits, the same
            // layout as the size.
            scope.drawCircleBrush(brush, radius, (long)Float.floatToRawIntBits(centerX) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L, UnitHolder.INSTANCE);
            return unit;
         }

         scope.getClass();
         // The dash runs 4 units on and 3 off, converted to pixels, starting at phase 0.
         float[] intervals = new float[]{scope.toPx(4.0F), scope.toPx(3.0F)};
         TaggedValue dash = new TaggedValue(new DashPathEffect(intervals, 0.0F), (byte)4);
         ArrayList seals = JsonBuilder.toList(JsonBuilder.getArrayField("seals", config));
         int count = seals.size();

         for(int i = 0; i < count; ++i) {
            Object item = seals.get(i);
            item.getClass();
            JSONArray seal = (JSONArray)item;
            // Each seal array supplies its endpoints through pointAt with index 0 and 1 and the
            // scale factor. The stroke is 1.5 units converted to pixels.
            DrawScope.drawLineDefaults(scope, colors.accent, EmptyValueArray.pointAt(seal, scale, 0), EmptyValueArray.pointAt(seal, scale, 1), scope.toPx(1.5F), dash, 464);
         }

         // org.json's isNull is true both for a missing key and for a JSON null, so the arc is
         // skipped in either case. When "ring" is present, "tip" must exist or getJSONArray
         // throws.
         if(!config.isNull("ring")) {
            JSONArray tip = config.getJSONArray("tip");
            float radius = scope.toPx(12.0F);
            // The arc's square box is centered on the scaled tip. For example, tip [10, 20] with
            // scale 2 and a radius of 24 px gives left -4 and top 16.
            float left = (float)tip.getDouble(0) * scale - radius;
            float top = (float)tip.getDouble(1) * scale - radius;
            long topLeft = (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
            long accent = colors.accent;
            // ring is a fraction of a full turn; 0.25 sweeps 90 degrees from -90, which is the top
            // of the circle.
            float sweep = JsonBuilder.getFloat("ring", config) * 360.0F;
            float diameter = radius * 2.0F;
            scope.drawArc(accent, -90.0F, sweep, topLeft,
                  (long)Float.floatToRawIntBits(diameter) << 32 | (long)Float.floatToRawIntBits(diameter) & 4294967295L,
                  new Paint2(scope.toPx(2.0F), 0.0F, 0, 0, null, 30));
         }

         return unit;
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked JSON exceptions pass through the unchecked interface method.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable leaves as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
