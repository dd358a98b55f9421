/*
 * Chooses a window-insets controller implementation by Android SDK level: one type for API 35 and
 * above, another for API 30 to 34, and a legacy one below 30. The Window-based constructor
 * attaches the window to either API-30-style controller after building it. Its legacy path works
 * from the Window plus a keyboard bridge built on the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    public final InsetsControllerImpl controller;

    public InsetsControllerHelper(WindowInsetsController controller) {
        new KeyboardInsetsBridge(controller);
        // This constructor has no legacy branch because it already receives a
        // WindowInsetsController, which the platform only provides from API 30.
        this.controller = Build.VERSION.SDK_INT >= 35
                ? new ApiInsetsController(controller)
                : new InsetsControllerApi30(controller);
    }

    public InsetsControllerHelper(Window window, View view) {
        KeyboardInsetsBridge keyboardBridge = new KeyboardInsetsBridge(view);
        if (Build.VERSION.SDK_INT >= 35) {
            InsetsControllerApi30 controller = new ApiInsetsController(window.getInsetsController());
            // The window is set after construction because these controllers are built from the
            // window's insets controller alone.
            controller.window = window;
            this.controller = controller;
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController());
            controller.window = window;
            this.controller = controller;
        } else {
            // Only the legacy controller receives the keyboard bridge.
            this.controller = new InsetsControllerLegacy(window, keyboardBridge);
        }
    }

}
