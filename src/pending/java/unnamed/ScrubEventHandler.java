package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * Holds the editor context so each scrub callback can pass it unchanged to EditorEvents.send along
 * with a freshly built event.
 */
public final class ScrubEventHandler implements ContentFunction {
    public final String sessionId;
    public final DoubleRange pageState;
    public final Transformer renderer;
    public final Transformer overlay;
    public final ViewportState viewport;
    public final StateHolder tileSource;
    public final JSONObject options;
    public final boolean fineMode;
    public final boolean fastPath;
    public final boolean debugMode;
    public final CanvasHost canvasHost;
    public final StateHolder cursorState;
    public final StateHolder zoomState;

    public ScrubEventHandler(String sessionId, DoubleRange pageState, Transformer renderer, Transformer overlay, ViewportState viewport, StateHolder tileSource, JSONObject options, boolean fineMode, boolean fastPath, boolean debugMode, CanvasHost canvasHost, StateHolder cursorState, StateHolder zoomState) {
        this.sessionId = sessionId;
        this.pageState = pageState;
        this.renderer = renderer;
        this.overlay = overlay;
        this.viewport = viewport;
        this.tileSource = tileSource;
        this.options = options;
        this.fineMode = fineMode;
        this.fastPath = fastPath;
        this.debugMode = debugMode;
        this.canvasHost = canvasHost;
        this.cursorState = cursorState;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object origin, Object pixels, Object fine) {
        DoubleRange pageState = this.pageState;
        // The untyped arguments are cast to Double, Double and Boolean. Any other boxed type
        // throws ClassCastException before anything is sent.
        JSONObject editor = JsonBuilder.jsonObjectOf(new ValuePair[]{new ValuePair("type", "scrub"), new ValuePair("origin", ((Double) origin).doubleValue()), new ValuePair("pixels", ((Double) pixels).doubleValue()), new ValuePair("fine", ((Boolean) fine).booleanValue())});
        EditorEvents.send(this.sessionId, pageState, this.renderer, this.overlay, this.viewport, this.tileSource, this.options, this.fineMode, this.fastPath, this.debugMode, this.canvasHost, this.cursorState, this.zoomState, editor);
        // Returns only the unit value; nothing from the send reaches the caller.
        return UnitValue.INSTANCE;
    }
}
