/*
 * Lets the window lay out into the display cutout area by setting the cutout mode to ALWAYS.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class DisplayCutoutWindowConfig extends EdgeToEdgeStyler {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
