/*
 * Value holder for a phone face made of three JSON objects (anchor, visual, hit) and two flags,
 * with helpers that turn the visual-to-hit distance into scaled layout values. relativeTo builds
 * an offset object and hands it with the scale to ScopeUtils.toModifier, while scaledDelta returns
 * the scaled hit value plus the scaled distance for one key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;

public final class PhoneFaceData {
   public final JSONObject anchor;
   public final JSONObject visual;
   public final JSONObject hit;
   public final boolean divider;
   public final boolean lifted;

   public PhoneFaceData(JSONObject anchor, JSONObject visual, JSONObject hit, boolean divider, boolean lifted) {
      this.anchor = anchor;
      this.visual = visual;
      this.hit = hit;
      this.divider = divider;
      this.lifted = lifted;
   }

   // Offset of the visual from the hit area, scaled into a modifier
   public final Modifier relativeTo(float scale) throws JSONException {
      JSONObject visual = this.visual;
      // Starts from JsonBuilder.copy of the visual; only x and y are then overwritten, so any
      // other keys come from that copy.
      JSONObject offset = JsonBuilder.copy(visual);
      float visualX = JsonBuilder.getFloat("x", visual);
      JSONObject hit = this.hit;
      // For visual (30, 40) and hit (10, 15) the object gets x=20 and y=25 before the scale is
      // applied.
      JSONObject relative = offset
         .put("x", Float.valueOf(visualX - JsonBuilder.getFloat("x", hit)))
         .put("y", Float.valueOf(JsonBuilder.getFloat("y", visual) - JsonBuilder.getFloat("y", hit)));
      return ScopeUtils.toModifier(relative, scale);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof PhoneFaceData) {
            PhoneFaceData that = (PhoneFaceData)other;
            if (StringUtils.areEqual(this.anchor, that.anchor) && StringUtils.areEqual(this.visual, that.visual) && StringUtils.areEqual(this.hit, that.hit) && this.divider == that.divider && this.lifted == that.lifted) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // All three JSON fields must be non-null here, since hashCode is called on each directly
      // while equals goes through StringUtils.areEqual.
      int hash = this.anchor.hashCode() * 31;
      hash = (this.visual.hashCode() + hash) * 31;
      hash = Helpers.hashBoolean((this.hit.hashCode() + hash) * 31, 31, this.divider);
      return Boolean.hashCode(this.lifted) + hash;
   }

   @Override
   public final String toString() {
      return "PhoneFace(anchor=" + this.anchor + ", visual=" + this.visual + ", hit=" + this.hit + ", divider=" + this.divider + ", lifted=" + this.lifted + ')';
   }

   // Scaled hit value plus the scaled distance from hit to visual for the given key
   public static final int scaledDelta(PhoneFaceData face, float scale, String key) {
      JSONObject hit = face.hit;
      int base = ScopeUtils.roundToInt(JsonBuilder.getFloat(key, hit) * scale);
      // Hit and distance are each passed through roundToInt before the sum; for hit 10, visual 14
      // and scale 2 the result is 20 + 8 = 28.
      return ScopeUtils.roundToInt((JsonBuilder.getFloat(key, face.visual) - JsonBuilder.getFloat(key, hit)) * scale) + base;
   }
}
