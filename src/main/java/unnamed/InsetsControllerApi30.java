package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Insets controller from API 30: the window's WindowInsetsController sets the light-bar appearance
 * bits (8 status bars, 16 navigation bars).
 */
public class InsetsControllerApi30 extends InsetsControllerImpl {
    public final WindowInsetsController controller;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller) {
        this.controller = controller;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (light) WindowInsetsHelper.setAppearanceBitsOn8(controller);
        else WindowInsetsHelper.clearAppearanceBitsOn8(controller);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (light) WindowInsetsHelper.setAppearanceBitsOn16(controller);
        else WindowInsetsHelper.clearAppearanceBitsOn16(controller);
    }

    @Override
    public void applyTransientBarsBehavior() {
        WindowInsetsHelper.setTransientBarsBehavior(controller);
    }
}
