package unnamed;

/**
 * Aliases of the three ThemeColors2 constants under separate names.
 */
public abstract class DefaultColors {
   public static final ThemeColors2 STRONG;
   public static final ThemeColors2 MEDIUM;
   public static final ThemeColors2 LIGHT;

   static {
      STRONG = ThemeColors2.STRONG;
      MEDIUM = ThemeColors2.MEDIUM;
      LIGHT = ThemeColors2.LIGHT;
   }
}
