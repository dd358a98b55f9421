package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class SetBrushSizeAction implements Action {

    public final CanvasHost canvasHost;
    public final float size;

    /**
     * Each call sends a set_brush_size JSON message carrying the size to the canvas, then returns
     * UnitValue.
     */
    @Override
    public final Object invoke() {
        JSONObject message = JsonBuilder.build(new Pair[]{new Pair("type", "set_brush_size"), new Pair("value", this.size)});
        CanvasHost.sendMessage(canvasHost, message, false, null, 6);
        return UnitValue.INSTANCE;
    }

    public SetBrushSizeAction(CanvasHost canvasHost, float size) {
        super();
        this.canvasHost = canvasHost;
        this.size = size;
    }
}
