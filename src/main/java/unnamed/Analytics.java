package unnamed;

import art.capycanvas.CanvasHost;

/** NewDrawingActions under the name the new-drawing panels use. */
public class Analytics extends ScopeData {
    public Analytics(CanvasHost host) {
        super(host);
    }
}
