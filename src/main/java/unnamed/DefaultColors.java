/*
 * Exposes three font weights, copied from ThemeColors2 when this class is first initialized.
 */
package unnamed;

public abstract class DefaultColors {
   public static final FontWeight STRONG;
   public static final FontWeight MEDIUM;
   public static final FontWeight LIGHT;

   static {
      STRONG = ThemeColors2.STRONG;
      MEDIUM = ThemeColors2.MEDIUM;
      LIGHT = ThemeColors2.LIGHT;
   }
}
