package unnamed;

import art.capycanvas.CanvasHost;

/** The new-drawing controller (Analytics) under the name the panel contents take it by. */
public class PanelCallbacks extends Analytics {
    public PanelCallbacks(CanvasHost host) {
        super(host);
    }
}
