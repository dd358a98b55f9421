package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * mode is unused by run. text must be non-null and is converted with toString() on every run.
 */
public final class CanvasTextTask implements Action {
    public final Object text;
    public final byte mode;
    public final CanvasHost host;

    public CanvasTextTask(byte b, CanvasHost canvasHost, Object obj) {
        this.mode = b;
        this.host = canvasHost;
        this.text = obj;
    }

    /**
     * The control panel's slider resets (ControlPanelContent): mode 15 resets the brush size, 16 the brush
     * opacity, as a reset of that tool setting ("size", "opacity").
     */
    public CanvasTextTask(CanvasHost canvasHost, byte b) {
        this(b, canvasHost, null);
    }

    @Override
    public final Object run() {
        if (this.text == null) {
            JSONObject reset = new JSONObject();
            try {
                reset.put("type", "reset_tool_setting").put("id", this.mode == 15 ? "size" : "opacity");
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            this.host.sendCanvasCommand(reset);
            return rb2.a;
        }
        Unit unit = rb2.a;
        Object obj = this.text;
        CanvasHost canvasHost = this.host;
        canvasHost.submitText(obj.toString());
        return unit;
    }
}
