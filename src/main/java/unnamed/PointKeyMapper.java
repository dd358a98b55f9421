/*
 * Maps a JSON point to a PackedOffset: x and y are read as floats, multiplied by scale, rounded to
 * ints and packed into one long. The density argument is only cast. Every kind runs the same
 * computation, and kind 0 also null-checks json first.
 */
package unnamed;

import org.json.JSONObject;

public final class PointKeyMapper implements Transformer {
   public final byte kind;
   public final JSONObject json;
   public final float scale;

   public PointKeyMapper(JSONObject json, float scale, byte kind) {
      this.kind = kind;
      this.json = json;
      this.scale = scale;
   }

   // Packs the scaled, rounded x and y into one long: x in the high half, y in the low half.
   @Override
   public final Object transform(Object density) {
      JSONObject json = this.json;
      float scale = this.scale;
      long packed;
      PackedOffset offset;
      switch(this.kind) {
      case 1:
         ((Density)density).getClass();
         // The mask keeps only y's low 32 bits, so a negative y cannot fill x's half with sign
         // bits. For example, x 1.5 and y -0.5 at scale 2 give 3 in the high half and 0xFFFFFFFF
         // in the low half.
         packed = (long)ScopeUtils.roundToInt(JsonBuilder.getFloat("x", json) * scale) << 32 | ScopeUtils.roundToInt(JsonBuilder.getFloat("y", json) * scale) & 4294967295L;
         offset = new PackedOffset(packed);
         break;
      default:
         ((Density)density).getClass();
         packed = (long)ScopeUtils.roundToInt(JsonBuilder.getFloat("x", json) * scale) << 32 | ScopeUtils.roundToInt(JsonBuilder.getFloat("y", json) * scale) & 4294967295L;
         offset = new PackedOffset(packed);
         break;
      case 0:
         ((Density)density).getClass();
         json.getClass();
         packed = (long)ScopeUtils.roundToInt(JsonBuilder.getFloat("x", json) * scale) << 32 | ScopeUtils.roundToInt(JsonBuilder.getFloat("y", json) * scale) & 4294967295L;
         offset = new PackedOffset(packed);
      }

      return offset;
   }
}
