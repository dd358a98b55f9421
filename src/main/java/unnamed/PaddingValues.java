/*
 * Holds left, top, right and bottom padding and requires each to be non-negative or NaN when
 * constructed. It then creates or updates a PaddedLayoutModifier node with the same four values
 * and with fillMaxSize always set to true. equals compares the four sides with Dp.equals, and
 * hashCode mixes them with that fixed flag.
 */
package unnamed;

final class PaddingValues extends BaseModifier {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public PaddingValues(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      byte leftValid;
      if(left >= 0.0F) {
         leftValid = 1;
      } else {
         leftValid = 0;
      }

      // NaN fails the >= test in the first step, so this second check is what lets NaN pass. For
      // example, left = NaN is accepted but left = -1 is not.
      if(left >= 0.0F | Float.isNaN(left)) {
         leftValid = 1;
      }

      byte topValid;
      if(top >= 0.0F) {
         topValid = 1;
      } else {
         topValid = 0;
      }

      if(top >= 0.0F | Float.isNaN(top)) {
         topValid = 1;
      }

      byte rightValid;
      if(right >= 0.0F) {
         rightValid = 1;
      } else {
         rightValid = 0;
      }

      if(right >= 0.0F | Float.isNaN(right)) {
         rightValid = 1;
      }

      byte bottomValid;
      if(bottom >= 0.0F) {
         bottomValid = 1;
      } else {
         bottomValid = 0;
      }

      if(bottom >= 0.0F | Float.isNaN(bottom)) {
         bottomValid = 1;
      }

      // A single negative side is enough to call Checks.require with the message.
      if((leftValid & topValid & rightValid & bottomValid) == 0) {
         Checks.require("Padding must be non-negative");
      }

   }

   @Override
   public final boolean equals(Object other) {
      PaddingValues padding;
      if(other instanceof PaddingValues) {
         padding = (PaddingValues)other;
      } else {
         padding = null;
      }

      if(padding != null && Dp.equals(this.left, padding.left) && Dp.equals(this.top, padding.top) && Dp.equals(this.right, padding.right) && Dp.equals(this.bottom, padding.bottom)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final ModifierNode createNode() {
      PaddedLayoutModifier node = new PaddedLayoutModifier();
      float value = this.left;
      node.paddingLeft = value;
      value = this.top;
      node.paddingTop = value;
      value = this.right;
      node.paddingRight = value;
      value = this.bottom;
      node.paddingBottom = value;
      node.fillMaxSize = true;
      return node;
   }

   @Override
   public final int hashCode() {
      // The trailing + 1231 is what Boolean.hashCode gives for true, which stands for the fixed
      // fillMaxSize flag.
      int result = Float.hashCode(this.left) * 31;
      int withTop = Helpers.floatHash(this.top, result, 31);
      int withRight = Helpers.floatHash(this.right, withTop, 31);
      return (Float.hashCode(this.bottom) + withRight) * 31 + 1231;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      // The cast means update only accepts nodes of the type createNode builds; any other node
      // type throws ClassCastException.
      PaddedLayoutModifier node = (PaddedLayoutModifier)modifierNode;
      float value = this.left;
      node.paddingLeft = value;
      value = this.top;
      node.paddingTop = value;
      value = this.right;
      node.paddingRight = value;
      value = this.bottom;
      node.paddingBottom = value;
      // Written on every update, just as createNode does, so a reused node can never keep
      // fillMaxSize false.
      node.fillMaxSize = true;
   }
}
