package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The edge-to-edge set-up of the lowest platform level: SystemBarsStyle under the name its API
 * refinements extend (EdgeToEdgeStyler, EdgeToEdgeStyle, EdgeToEdgeStyleDefault). applyBarColors
 * hands on to setUp, the name EdgeToEdgeStyle overrides; the window's layout into the display
 * cutout is left as it is at this level.
 */
public abstract class EdgeToEdgeBase extends SystemBarsStyle {
    @Override
    public void applyBarColors(Window2 statusBar, Window2 navigationBar, Window window, View view, boolean darkStatus, boolean darkNavigation) {
        setUp(statusBar, navigationBar, window, view, darkStatus, darkNavigation);
    }

    /** The bar colours and icon appearance: SystemBarsStyle's unless a refinement overrides it. */
    public void setUp(Window2 statusBar, Window2 navigationBar, Window window, View view, boolean darkStatus, boolean darkNavigation) {
        super.applyBarColors(statusBar, navigationBar, window, view, darkStatus, darkNavigation);
    }

    @Override
    public void configureWindow(Window window) {
    }
}
