package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Static wrappers over the platform window-insets calls.
 */
public abstract class WindowInsetsHelper {
   public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
      builder.setInsets(type, insets);
   }

   // 2 lets the system bars appear transiently on swipe
   public static void setTransientBarsBehavior(WindowInsetsController controller) {
      controller.setSystemBarsBehavior(2);
   }

   // 8 is the light status bar appearance flag
   public static void setAppearanceBitsOn8(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(8, 8);
   }

   public static void clearAppearanceBitsOn8(WindowInsetsController controller) {
      // A value of 0 under mask 8 clears only the light status bar flag and leaves the other
      // appearance bits as they are.
      controller.setSystemBarsAppearance(0, 8);
   }

   // 16 is the light navigation bar appearance flag
   public static void setAppearanceBitsOn16(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(16, 16);
   }

   public static void clearAppearanceBitsOn16(WindowInsetsController controller) {
      // A value of 0 under mask 16 clears only the light navigation bar flag.
      controller.setSystemBarsAppearance(0, 16);
   }
}
