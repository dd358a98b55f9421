/*
 * Value holder for a panel's height, an optional fixed height and a unit height, with equality,
 * hash and text built from those three fields. baseHeight always holds the same reference as
 * fixedHeight.
 */
package unnamed;

public final class PanelContentSize {
   public final float height;
   public final Float fixedHeight;
   public final float unitHeight;
   /** fixedHeight under the name the drawer measuring reads it by (null counts as 0 there). */
   public final Float baseHeight;

   public PanelContentSize(float height, Float fixedHeight, float unitHeight) {
      this.height = height;
      this.fixedHeight = fixedHeight;
      this.unitHeight = unitHeight;
      this.baseHeight = fixedHeight;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this != other) {
         if(other instanceof PanelContentSize) {
            PanelContentSize size = (PanelContentSize)other;
            // Float.compare treats two NaN values as equal and 0.0 and -0.0 as different.
            // baseHeight is left out because it always matches fixedHeight.
            if(Float.compare(this.height, size.height) == 0 && Objects2.equals(this.fixedHeight, size.fixedHeight) && Float.compare(this.unitHeight, size.unitHeight) == 0) {
               return same;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.height) * 31;
      Float fixedHeight = this.fixedHeight;
      // A null fixedHeight adds 0 to the hash.
      int combined = (result + (fixedHeight == null ? 0 : fixedHeight.hashCode())) * 31;
      return Float.hashCode(this.unitHeight) + combined;
   }

   @Override
   public final String toString() {
      return "PanelContentSize(height=" + this.height + ", fixedHeight=" + this.fixedHeight + ", unitHeight=" + this.unitHeight + ")";
   }
}
