/*
 * Sets a window up for edge-to-edge drawing: transparent system bars with an added scrim view
 * unless the window is a plain wrap-content one, enforced navigation bar contrast, and light or
 * dark bar icons through an insets controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void setUp(Window2 statusBarStyle, Window2 navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        CanvasComposeKt.setLightStatusBar(window, false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 256 is FLAG_LAYOUT_IN_SCREEN and -2 is WRAP_CONTENT; the bars are made transparent and
        // the scrim added if that flag is set or either dimension is not wrap-content.
        if ((attributes.flags & 256) != 0 || attributes.width != -2 || attributes.height != -2) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            ViewGroup group = (ViewGroup) view;
            // view must be a ViewGroup or this cast throws; the scrim gets four inset entries,
            // each with color 0.
            group.addView(new ScrimView(group.getContext(), CollectionUtils.listOf(new InsetColor[]{new InsetColor(2, 0), new InsetColor(1, 0), new InsetColor(4, 0), new InsetColor(8, 0)})));
        }
        window.setNavigationBarContrastEnforced(true);
        PlatformHolder holder = new PlatformHolder(view);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        // API 35 and API 30 and above wrap the platform WindowInsetsController and keep the window
        // on it; older levels fall back to a controller built from the window and view holder.
        if (sdk >= 35) {
            ApiInsetsController api35 = new ApiInsetsController(window.getInsetsController());
            controller = api35;
            api35.window = window;
        } else if (sdk >= 30) {
            InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController());
            controller = api30;
            api30.window = window;
        } else {
            controller = new InsetsControllerLegacy(window, holder);
        }
        // Bar icons are set light exactly when the matching bar is not dark.
        controller.setLightStatusBars(!statusBarDark);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
