/*
 * Re-invokes one of two CanvasScreenKt panel renderers with the host, request, bindings, style
 * state, extras and flag captured at construction. The mode byte selects which renderer is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasDrawLambda implements BinaryFunction {
    public final byte mode;
    public final CanvasHost host;
    public final JSONObject request;
    public final Map bindings;
    public final CanvasState style;
    public final JSONObject extras;
    public final boolean flag;

    /**
     * The mode comes last in the parameters but is stored first. Every other argument is kept
     * exactly as passed.
     */
    public CanvasDrawLambda(CanvasHost canvasHost, JSONObject request, Map map, CanvasState canvasState, JSONObject extras, boolean flag, byte mode) {
        this.mode = mode;
        this.host = canvasHost;
        this.request = request;
        this.bindings = map;
        this.style = canvasState;
        this.extras = extras;
        this.flag = flag;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        CanvasHost canvasHost = this.host;
        // The incoming changed flags are only unboxed, which fails on a non-Integer, and their
        // value is ignored. Both branches pass ResultKt.changedFlags(1) instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The restart of a canvas panel side (CanvasScreenKt, as CanvasScreen calls them): mode 0
        // the primary side, any other value the secondary one, with the same arguments.
        if (mode != 0) {
            CanvasScreenKt.renderSecondaryPanels(ResultKt.changedFlags(1), this.style, composer, canvasHost, this.bindings, this.request, this.extras, this.flag);
        } else {
            CanvasScreenKt.renderPrimaryPanels(ResultKt.changedFlags(1), this.style, composer, canvasHost, this.bindings, this.request, this.extras, this.flag);
        }
        return unit;
    }
}
