package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class SetBrushSizeAction implements Action {

    public final CanvasHost canvasHost;
    public final float size;

    /**
     * Each call sends a set_brush_size JSON message carrying the size to the canvas, then returns
     * Unit.
     */
    @Override
    public final Object invoke() {
        JSONObject message = JsonBuilder.jsonOf(new KeyValue[]{new KeyValue("type", "set_brush_size"), new KeyValue("value", this.size)});
        CanvasHost.sendCanvasCommand(canvasHost, message, false, null, 6);
        return UnitValue.INSTANCE;
    }

    public SetBrushSizeAction(CanvasHost canvasHost, float size) {
        super();
        this.canvasHost = canvasHost;
        this.size = size;
    }
}
