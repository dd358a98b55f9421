/*
 * Makes a window draw edge to edge with transparent status and navigation bars. It then sets the
 * light or dark bar-icon appearance through a controller chosen by the running Android version.
 * Bar colors come from fixed values and the two dark flags, so the two style arguments are only
 * checked for null here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends EdgeToEdgeBase {
    @Override
    public void applyBarColors(Window2 statusBarStyle, Window2 navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        InsetsControllerImpl controller;
        // Each getClass call throws NullPointerException on a null argument before anything on the
        // window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        CanvasComposeKt.setLightStatusBar(window, false);
        // A color of 0 is fully transparent ARGB, so app content shows through beneath both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        // Contrast enforcement stays on for the navigation bar only, which lets the system keep a
        // contrasting scrim there.
        window.setNavigationBarContrastEnforced(true);
        // Only the pre-30 legacy controller uses this view wrapper.
        KeyboardInsetsBridge compat = new KeyboardInsetsBridge(view);
        // API 35 and up, API 30 to 34, and older versions each get their own controller class.
        if (Build.VERSION.SDK_INT >= 35) {
            ApiInsetsController apiController = new ApiInsetsController(window.getInsetsController());
            controller = apiController;
            apiController.window = window;
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController());
            controller = api30Controller;
            api30Controller.window = window;
        } else {
            controller = new InsetsControllerLegacy(window, compat);
        }
        // The light flags are the inverse of the dark flags; for example, isNavigationBarDark true
        // gives setLightNavigationBars(false).
        boolean lightNavigationBars = false;
        controller.setLightStatusBars(!isStatusBarDark);
        if (!isNavigationBarDark) {
            lightNavigationBars = true;
        }
        controller.setLightNavigationBars(lightNavigationBars);
    }
}
