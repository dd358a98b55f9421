/*
 * Runs one of several small jobs chosen by kind, with size and payload meaning something different
 * in each case. Kind 0 stores a JSON size hint on a BubbleGestureController, but only while size
 * still equals the controller's epoch. Kind 1 calls the native export projection, and kinds 2 and
 * 4 place layout boxes. Kind 3 builds a square bitmap through a palette, and any other kind
 * inserts the payload collection into the input list at index size.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.graphics.Bitmap;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class ProjectionTask implements Transformer {
   public final byte kind;
   public final int size;
   public final Object payload;

   public ProjectionTask(byte kind, int size, Object payload) {
      this.kind = kind;
      this.size = size;
      this.payload = payload;
   }

   @Override
   public final Object transform(Object input) {
      Object result = Unit.INSTANCE;
      int size = this.size;
      Object payload = this.payload;
      byte kind = this.kind;
      if (kind != 0) {
         Object value;
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     // Returns addAll's boolean result instead of Unit.
                     return ((List)input).addAll(size, (Collection)payload);
                  } else {
                     ArrayList boxes = (ArrayList)payload;
                     PlacementScope scope = (PlacementScope)input;
                     int index = 0;
                     int offsetY = 0;

                     // Stacks the boxes vertically with the given spacing
                     for(int count = boxes.size(); index < count; ++index) {
                        LayoutBox box = (LayoutBox)boxes.get(index);
                        PlacementScope.placeRelativeWithDirection(scope, box, 0, offsetY);
                        // The next box starts below this one by its centerY plus the spacing.
                        // Heights 10 and 20 with size 4 give y offsets 0 and 14.
                        offsetY += box.centerY + size;
                     }

                     value = result;
                  }
               } else {
                  byte[] indices = (byte[])payload;
                  Transformer palette = (Transformer)input;
                  int length = indices.length;
                  int[] pixels = new int[length];

                  for(int index = 0; index < length; ++index) {
                     // The mask reads each byte as 0 to 255 before the palette lookup, so byte -1
                     // looks up index 255.
                     pixels[index] = ((Number)palette.transform(indices[index] & 255)).intValue();
                  }

                  // The bitmap is size by size, so indices must hold at least size × size entries,
                  // or createBitmap throws IllegalArgumentException.
                  Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
                  value = new BitmapHandle(bitmap);
               }
            } else {
               LayoutBox box = (LayoutBox)payload;
               PlacementScope scope = (PlacementScope)input;
               // Shifts the box up and left by size on both axes at z-index 0.
               int offset = -size;
               scope.placeWithZIndex(box, offset, offset, 0.0F);
               value = result;
            }
         } else {
            Ref.LongRef range = (Ref.LongRef)payload;
            long handle = (Long)input;
            long nanoTime = System.nanoTime();
            // Passes the current monotonic time alongside the size and the range value held in the
            // shared LongRef.
            value = Native.projectExportTask(handle, this.size, nanoTime, range.element);
         }

         return value;
      } else {
         BubbleGestureController controller = (BubbleGestureController)payload;
         JSONObject hint;
         // A differing epoch marks a stale result, which is dropped; input that is not a
         // JSONObject clears the hint to null.
         if (size == controller.epoch) {
            if (input instanceof JSONObject) {
               hint = (JSONObject)input;
            } else {
               hint = null;
            }

            controller.overlaySizeHint.setValue(hint);
            return result;
         } else {
            return result;
         }
      }
   }
}
