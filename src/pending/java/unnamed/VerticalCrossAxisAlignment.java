/*
 * Cross-axis alignment fixed to the top. alignOffset multiplies the half-difference by 1 + -1,
 * which is zero, so it returns 0 for any size, space and direction. Any two instances compare
 * equal and share one constant hash, and toString names the Top alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.LayoutDirection;

public final class VerticalCrossAxisAlignment extends DrawingUtils {
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalCrossAxisAlignment) {
            Alignment.Vertical vertical = Alignment.Companion.getTop();
            if (vertical.equals(vertical)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(-1.0F);
   }

   @Override
   public final int alignOffset(int size, int space, LayoutDirection layoutDirection) {
      return Math.round((1.0F + -1.0F) * ((size - space) / 2.0F));
   }

   @Override
   public final String toString() {
      return "VerticalCrossAxisAlignment(vertical=" + Alignment.Companion.getTop() + ")";
   }
}
