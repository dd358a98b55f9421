/*
 * Adapts a two-argument composable callback so that it renders the canvas workspace for a fixed
 * host, config and drag controller captured at construction. The first argument is cast to the
 * Compose Composer, and every mode byte ends in the same renderWorkspace call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasCallback implements BinaryFunction {
    public final byte mode;
    public final CanvasHost host;
    public final JSONObject config;
    public final DragController sink;

    public CanvasCallback(CanvasHost host, JSONObject json, DragController sink, byte mode) {
        this.mode = mode;
        this.host = host;
        this.config = json;
        this.sink = sink;
    }

    @Override
    public final Object apply2(Object composer, Object ignored1) {
        Unit unit = Unit.INSTANCE;
        DragController sink = this.sink;
        JSONObject json = this.config;
        byte mode = this.mode;
        CanvasHost host = this.host;
        Composer composer1 = (Composer) composer;
        ((Integer) ignored1).intValue();
        switch (mode) {
            case 0:
                // The constant 1 is passed as the final argument on every path, whatever the mode.
                CanvasScreenKt.renderWorkspace(host, json, sink, composer1, ResultKt.constant(1));
                break;
            default:
                CanvasScreenKt.renderWorkspace(host, json, sink, composer1, ResultKt.constant(1));
                break;
        }
        return unit;
    }
}
