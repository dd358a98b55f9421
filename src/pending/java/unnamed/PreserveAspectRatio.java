/*
 * Immutable pair of an alignment and a scale code, with shared constants for no alignment and for
 * centred "meet".
 */
package unnamed;

public final class PreserveAspectRatio {
   public static final PreserveAspectRatio NONE = new PreserveAspectRatio(AspectRatioAlign.none, 0);
   public static final PreserveAspectRatio X_MID_Y_MID = new PreserveAspectRatio(AspectRatioAlign.xMidYMid, 1);
   public final AspectRatioAlign align;
   public final int scale;

   public PreserveAspectRatio(AspectRatioAlign align, int scale) {
      this.align = align;
      this.scale = scale;
   }

   /**
    * True for the same instance, or for another object of exactly this class with equal align and
    * scale; null gives false.
    */
   public boolean equals(Object other) {
      return this != other && (other == null || PreserveAspectRatio.class != other.getClass() || this.align != ((PreserveAspectRatio)other).align || this.scale != ((PreserveAspectRatio)other).scale) ? false : true;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.align);
      builder.append(" ");
      String scaleName;
      // Codes 1 and 2 print as meet and slice; any other code, including the 0 of NONE, prints the
      // word null.
      switch(this.scale) {
      case 1:
         scaleName = "meet";
         break;
      case 2:
         scaleName = "slice";
         break;
      default:
         scaleName = "null";
      }

      builder.append(scaleName);
      return builder.toString();
   }
}
