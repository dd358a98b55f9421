package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.NewDrawingActions;

/** NewDrawingActions under the name the new-drawing panels use. */
public class Analytics extends NewDrawingActions {
    public Analytics(CanvasHost host) {
        super(host);
    }
}
