/*
 * Action that, when run, passes the text's toString() to the canvas host's submitText and returns
 * rb2.a. The mode byte is stored but never read.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasTextTask implements Action {
    public final Object text;
    public final byte mode;
    public final CanvasHost host;

    public CanvasTextTask(byte b, CanvasHost canvasHost, Object obj) {
        this.mode = b;
        this.host = canvasHost;
        this.text = obj;
    }

    @Override
    public final Object run() {
        Unit unit = rb2.a;
        Object obj = this.text;
        CanvasHost canvasHost = this.host;
        // Text must be non-null here, since toString() is called on it directly.
        canvasHost.submitText(obj.toString());
        return unit;
    }
}
