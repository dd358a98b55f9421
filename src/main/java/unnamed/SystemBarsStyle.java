/*
 * Applies status and navigation bar colours to a window, using each bar's dark or light scrim
 * according to its flag. It then sets the bars' light appearance to the opposite of those flags,
 * through an insets controller chosen by API level. Subclasses supply configureWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyle {

   public void applyBarColors(Window2 statusBar, Window2 navigationBar, Window window, View view, boolean darkStatus, boolean darkNavigation) {
      CanvasComposeKt.setLightStatusBar(window, false);
      window.setStatusBarColor(darkStatus ? statusBar.darkScrim : statusBar.lightScrim);
      window.setNavigationBarColor(darkNavigation ? navigationBar.darkScrim : navigationBar.lightScrim);
      KeyboardInsetsBridge insetsController = new KeyboardInsetsBridge(view);
      int sdkInt = Build.VERSION.SDK_INT;
      InsetsControllerImpl windowInsetsController;
      // API 35 and API 30 wrap the window's own insets controller; lower levels fall back to a
      // controller built from the window and the view bridge.
      if (sdkInt >= 35) {
         ApiInsetsController apiInsetsController = new ApiInsetsController(window.getInsetsController());
         windowInsetsController = apiInsetsController;
         apiInsetsController.window = window;
      } else if (sdkInt >= 30) {
         InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController());
         windowInsetsController = api30;
         api30.window = window;
      } else {
         windowInsetsController = new InsetsControllerLegacy(window, insetsController);
      }

      windowInsetsController.setLightStatusBars(!darkStatus);
      windowInsetsController.setLightNavigationBars(!darkNavigation);
   }

   public abstract void configureWindow(Window window);

}
