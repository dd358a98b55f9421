package unnamed;

import android.view.Window;

/**
 * What sets up a window's layout attributes (CutoutWindowStyler lets it lay out into the display cutout).
 */
public abstract class WindowStyler {
    public abstract void configureWindow(Window window);
}
