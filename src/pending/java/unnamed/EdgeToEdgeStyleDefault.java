/*
 * Applies an edge-to-edge window look. It makes both system bars transparent and adds an
 * InsetBackgroundView with four side entries, except for a window sized to its content. It then
 * enables navigation bar contrast and sets light bar icons wherever the matching dark flag is
 * false, through an insets controller picked by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class EdgeToEdgeStyleDefault extends EdgeToEdgeBase {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        CanvasComposeKt.setLightStatusBar(window, false);
        // 256 is FLAG_LAYOUT_IN_SCREEN and -2 is WRAP_CONTENT, so only a window sized to its
        // content in both directions, without that flag, keeps its bar colors.
        if ((window.getAttributes().flags & 256) != 0 || window.getAttributes().width != -2 || window.getAttributes().height != -2) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.addView(new InsetBackgroundView(viewGroup.getContext(), BuildersKt.listOf(new SideColor[]{new SideColor(2, 0), new SideColor(1, 0), new SideColor(4, 0), new SideColor(8, 0)})));
        }
        window.setNavigationBarContrastEnforced(true);
        CanvasHolder canvasHolder = new CanvasHolder(view);
        // API 35 and up, and API 30 to 34, wrap the window's insets controller; older versions use
        // the window together with a CanvasHolder on the view.
        InsetsControllerImpl insetsController = Build.VERSION.SDK_INT >= 35 ? new ApiInsetsController(window.getInsetsController()) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window.getInsetsController()) : new InsetsControllerLegacy(window, canvasHolder);
        insetsController.setLightStatusBars(!statusBarIsDark);
        insetsController.setLightNavigationBars(!navigationBarIsDark);
    }
}
