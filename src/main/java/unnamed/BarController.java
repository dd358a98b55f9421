package unnamed;

import android.view.View;
import art.capycanvas.CanvasHost;

/**
 * The bar controller under the name CanvasState holds it by (barController, controller): the same
 * CapyBarController, whose pending menu session and busy state the canvas reads.
 */
public class BarController extends CapyBarController {
    public BarController(CanvasHost host, CanvasState session, View view) {
        super(host, session, view);
    }
}
