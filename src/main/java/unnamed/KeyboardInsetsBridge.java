package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The soft keyboard part of a window's insets controller, as InsetsControllerHelper makes it:
 * from the window's view, or from its WindowInsetsController (API 30 and up). The legacy
 * controller (below API 30) keeps it beside the window.
 */
public final class KeyboardInsetsBridge {
    public final View view;
    public final WindowInsetsController controller;

    public KeyboardInsetsBridge(View view) {
        this.view = view;
        this.controller = null;
    }

    public KeyboardInsetsBridge(WindowInsetsController controller) {
        this.view = null;
        this.controller = controller;
    }
}
